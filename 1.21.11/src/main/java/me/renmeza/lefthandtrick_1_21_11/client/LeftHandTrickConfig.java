package me.renmeza.lefthandtrick_1_21_11.client;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Keeps LeftHandTrickState in a properties file, one key per field, named as the field. The path is
 * relative, so it resolves against the game directory.
 */
public class LeftHandTrickConfig {
	private static final String CONFIG_PATH = "config/lefthandtrick.properties";

	/**
	 * With no file the current values stand, and so does each value whose key is absent. A bad value
	 * ends the load at its key.
	 */
	public static void load() {
		if (!new File(CONFIG_PATH).exists()) {
			return;
		}
		Properties props = new Properties();
		try (InputStream in = Files.newInputStream(Paths.get(CONFIG_PATH))) {
			props.load(in);
			LeftHandTrickState.enabled = Boolean.parseBoolean(props.getProperty("enabled", String.valueOf(LeftHandTrickState.enabled)));
			LeftHandTrickState.offsetX = Float.parseFloat(props.getProperty("offsetX", String.valueOf(LeftHandTrickState.offsetX)));
			LeftHandTrickState.offsetY = Float.parseFloat(props.getProperty("offsetY", String.valueOf(LeftHandTrickState.offsetY)));
			LeftHandTrickState.offsetZ = Float.parseFloat(props.getProperty("offsetZ", String.valueOf(LeftHandTrickState.offsetZ)));
			LeftHandTrickState.scale = Float.parseFloat(props.getProperty("scale", String.valueOf(LeftHandTrickState.scale)));
			LeftHandTrickState.rotX = Float.parseFloat(props.getProperty("rotX", String.valueOf(LeftHandTrickState.rotX)));
			LeftHandTrickState.rotY = Float.parseFloat(props.getProperty("rotY", String.valueOf(LeftHandTrickState.rotY)));
			LeftHandTrickState.rotZ = Float.parseFloat(props.getProperty("rotZ", String.valueOf(LeftHandTrickState.rotZ)));
		} catch (Exception e) {
			LefthandtrickClient.LOGGER.error("Error loading config", e);
		}
	}

	/**
	 * Writes every key, creating the config directory first.
	 */
	public static void save() {
		Properties props = new Properties();
		props.setProperty("enabled", String.valueOf(LeftHandTrickState.enabled));
		props.setProperty("offsetX", String.valueOf(LeftHandTrickState.offsetX));
		props.setProperty("offsetY", String.valueOf(LeftHandTrickState.offsetY));
		props.setProperty("offsetZ", String.valueOf(LeftHandTrickState.offsetZ));
		props.setProperty("scale", String.valueOf(LeftHandTrickState.scale));
		props.setProperty("rotX", String.valueOf(LeftHandTrickState.rotX));
		props.setProperty("rotY", String.valueOf(LeftHandTrickState.rotY));
		props.setProperty("rotZ", String.valueOf(LeftHandTrickState.rotZ));
		new File("config").mkdirs();
		try (OutputStream out = Files.newOutputStream(Paths.get(CONFIG_PATH))) {
			props.store(out, "Left Hand Trick Configuration");
		} catch (IOException e) {
			LefthandtrickClient.LOGGER.error("Error saving config", e);
		}
	}
}
