package me.renmeza.lefthandtrick_1_21_11.client;

/**
 * The settings that the commands, the config screen and the renderer share. The initial values are
 * the defaults that reset restores.
 */
public class LeftHandTrickState {
	public static boolean enabled = true;
	public static float offsetX = 0.0F;
	public static float offsetY = 0.0F;
	public static float offsetZ = 0.0F;
	public static float scale = 1.0F;
	public static float rotX = 0.0F;
	public static float rotY = 0.0F;
	public static float rotZ = 0.0F;
}
