/*
 * Registers the mod's common entry point, which only writes one startup message through a logger
 * named after the mod id.
 */
package me.renmeza.lefthandtrick;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Lefthandtrick implements ModInitializer {
	public static final String MOD_ID = "lefthandtrick";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	@Override
	public void onInitialize() {
		LOGGER.info("LeftHandTrick initialized!");
	}
}
