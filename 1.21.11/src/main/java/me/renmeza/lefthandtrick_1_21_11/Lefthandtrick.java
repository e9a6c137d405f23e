package me.renmeza.lefthandtrick_1_21_11;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Lefthandtrick implements ModInitializer {
	public static final String MOD_ID = "lefthandtrick";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Only logs; loading settings and registering commands happen in the client initializer.
	 */
	@Override
	public void onInitialize() {
		LOGGER.info("LeftHandTrick initialized!");
	}
}
