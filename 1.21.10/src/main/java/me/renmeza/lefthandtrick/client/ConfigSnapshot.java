/*
 * Holds twenty values, an enabled flag, eighteen floats for the two hands and a debug flag, all
 * captured once through the constructor and read back only as an untyped array. Every field is
 * final and there is no setter, so an instance never changes after it is built. Callers must rely
 * on position alone, since getSnapshot returns boxed Boolean and Float values with no names
 * attached.
 */
package me.renmeza.lefthandtrick.client;

/**
 * Stores a snapshot of all configuration values
 */
public class ConfigSnapshot {
	// Snapshot of all config values
	private final boolean snapshotEnabled;
	/**
	 * Offsets and rotations interleave main hand and off hand per axis, while the scale fields
	 * below group all three main-hand axes before the off-hand ones.
	 */
	private final float snapshotMainHandOffsetX;
	private final float snapshotOffHandOffsetX;
	private final float snapshotMainHandOffsetY;
	private final float snapshotOffHandOffsetY;
	private final float snapshotMainHandOffsetZ;
	private final float snapshotOffHandOffsetZ;
	private final float snapshotMainHandRotationX;
	private final float snapshotOffHandRotationX;
	private final float snapshotMainHandRotationY;
	private final float snapshotOffHandRotationY;
	private final float snapshotMainHandRotationZ;
	private final float snapshotOffHandRotationZ;
	private final float snapshotMainHandScaleX;
	private final float snapshotMainHandScaleY;
	private final float snapshotMainHandScaleZ;
	private final float snapshotOffHandScaleX;
	private final float snapshotOffHandScaleY;
	private final float snapshotOffHandScaleZ;
	private final boolean snapshotDebugMode;
	
	/**
	 * Parameters follow the same mixed order as the fields, and all eighteen floats share one
	 * type, so swapping two arguments still compiles and silently stores a value in the wrong
	 * field.
	 */
	public ConfigSnapshot(boolean enabled, float mainHandOffsetX, float offHandOffsetX,
                         float mainHandOffsetY, float offHandOffsetY,
                         float mainHandOffsetZ, float offHandOffsetZ,
                         float mainHandRotationX, float offHandRotationX,
                         float mainHandRotationY, float offHandRotationY,
                         float mainHandRotationZ, float offHandRotationZ,
                         float mainHandScaleX, float mainHandScaleY, float mainHandScaleZ,
                         float offHandScaleX, float offHandScaleY, float offHandScaleZ,
                         boolean debugMode) {
		this.snapshotEnabled = enabled;
		this.snapshotMainHandOffsetX = mainHandOffsetX;
		this.snapshotOffHandOffsetX = offHandOffsetX;
		this.snapshotMainHandOffsetY = mainHandOffsetY;
		this.snapshotOffHandOffsetY = offHandOffsetY;
		this.snapshotMainHandOffsetZ = mainHandOffsetZ;
		this.snapshotOffHandOffsetZ = offHandOffsetZ;
		this.snapshotMainHandRotationX = mainHandRotationX;
		this.snapshotOffHandRotationX = offHandRotationX;
		this.snapshotMainHandRotationY = mainHandRotationY;
		this.snapshotOffHandRotationY = offHandRotationY;
		this.snapshotMainHandRotationZ = mainHandRotationZ;
		this.snapshotOffHandRotationZ = offHandRotationZ;
		this.snapshotMainHandScaleX = mainHandScaleX;
		this.snapshotMainHandScaleY = mainHandScaleY;
		this.snapshotMainHandScaleZ = mainHandScaleZ;
		this.snapshotOffHandScaleX = offHandScaleX;
		this.snapshotOffHandScaleY = offHandScaleY;
		this.snapshotOffHandScaleZ = offHandScaleZ;
		this.snapshotDebugMode = debugMode;
	}
	
	/**
	 * Get the snapshot of all config values
	 */
	public Object[] getSnapshot() {
		// Index layout: 0 is enabled, 1 to 12 pair main then off hand for offset X, Y, Z and
		// rotation X, Y, Z, 13 to 15 are main-hand scale X, Y, Z, 16 to 18 are off-hand scale, and
		// 19 is debug mode; for example, index 8 is the off-hand X rotation. Each call builds a
		// new array of autoboxed values, so writing into the returned array leaves the snapshot's
		// fields unchanged.
		return new Object[] {
			snapshotEnabled,
			snapshotMainHandOffsetX, snapshotOffHandOffsetX,
			snapshotMainHandOffsetY, snapshotOffHandOffsetY,
			snapshotMainHandOffsetZ, snapshotOffHandOffsetZ,
			snapshotMainHandRotationX, snapshotOffHandRotationX,
			snapshotMainHandRotationY, snapshotOffHandRotationY,
			snapshotMainHandRotationZ, snapshotOffHandRotationZ,
			snapshotMainHandScaleX, snapshotMainHandScaleY, snapshotMainHandScaleZ,
			snapshotOffHandScaleX, snapshotOffHandScaleY, snapshotOffHandScaleZ,
			snapshotDebugMode
		};
	}
}
