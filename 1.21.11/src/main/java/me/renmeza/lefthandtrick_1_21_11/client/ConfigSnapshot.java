/*
 * Captures a fixed set of twenty config values when constructed and hands them back as one
 * positional array. The constructor copies each argument into a final field, so the values cannot
 * change afterwards. getSnapshot boxes them into a new Object array in the same order as the
 * constructor parameters, and callers must rely on that order to read them back.
 */
package me.renmeza.lefthandtrick_1_21_11.client;

public class ConfigSnapshot {

    // Config snapshot values
    private final boolean snapshotEnabled;
    /**
     * Offsets and rotations are stored as main-hand/off-hand pairs per axis, matching the order in
     * which the constructor takes them.
     */
    private final float snapshotMainHandOffsetX, snapshotOffHandOffsetX;
    private final float snapshotMainHandOffsetY, snapshotOffHandOffsetY;
    private final float snapshotMainHandOffsetZ, snapshotOffHandOffsetZ;
    private final float snapshotMainHandRotationX, snapshotOffHandRotationX;
    private final float snapshotMainHandRotationY, snapshotOffHandRotationY;
    private final float snapshotMainHandRotationZ, snapshotOffHandRotationZ;
    /**
     * Scales, by contrast, are grouped by hand: all three main-hand axes come first, then all
     * three off-hand axes.
     */
    private final float snapshotMainHandScaleX, snapshotMainHandScaleY, snapshotMainHandScaleZ;
    private final float snapshotOffHandScaleX, snapshotOffHandScaleY, snapshotOffHandScaleZ;
    private final boolean snapshotDebugMode;

    /**
     * Parameter order is the contract for the getSnapshot indices; swapping two float arguments
     * still compiles but silently moves a value to the wrong hand or axis.
     */
    public ConfigSnapshot(
            boolean enabled, float mainHandOffsetX, float offHandOffsetX,
            float mainHandOffsetY, float offHandOffsetY,
            float mainHandOffsetZ, float offHandOffsetZ,
            float mainHandRotationX, float offHandRotationX,
            float mainHandRotationY, float offHandRotationY,
            float mainHandRotationZ, float offHandRotationZ,
            float mainHandScaleX, float mainHandScaleY, float mainHandScaleZ,
            float offHandScaleX, float offHandScaleY, float offHandScaleZ,
            boolean debugMode
    ) {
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
     * Builds a fresh array on each call, with booleans boxed as Boolean and floats as Float, so
     * callers must cast. Index layout: 0 is enabled; 1 to 12 are offset then rotation pairs, with
     * main hand at odd and off hand at even indices, in X, Y, Z order; 13 to 15 are main-hand
     * scale; 16 to 18 are off-hand scale; 19 is debug mode. Writing into the returned array leaves
     * this snapshot unchanged.
     */
    public Object[] getSnapshot() {
        return new Object[] {
            snapshotEnabled,
            snapshotMainHandOffsetX,
            snapshotOffHandOffsetX,
            snapshotMainHandOffsetY,
            snapshotOffHandOffsetY,
            snapshotMainHandOffsetZ,
            snapshotOffHandOffsetZ,
            snapshotMainHandRotationX,
            snapshotOffHandRotationX,
            snapshotMainHandRotationY,
            snapshotOffHandRotationY,
            snapshotMainHandRotationZ,
            snapshotOffHandRotationZ,
            snapshotMainHandScaleX,
            snapshotMainHandScaleY,
            snapshotMainHandScaleZ,
            snapshotOffHandScaleX,
            snapshotOffHandScaleY,
            snapshotOffHandScaleZ,
            snapshotDebugMode
        };
    }
}
