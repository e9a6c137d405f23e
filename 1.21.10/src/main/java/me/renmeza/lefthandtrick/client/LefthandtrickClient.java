package me.renmeza.lefthandtrick.client;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LefthandtrickClient implements ClientModInitializer {
	/**
	 * This repeats the MOD_ID string by hand, so it will not follow if MOD_ID changes.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("lefthandtrick");
	
	@Override
	public void onInitializeClient() {
		LOGGER.info("LeftHandTrick client initialized - Hand flipping enabled!");
	}
}
