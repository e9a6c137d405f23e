/*
 * Client entrypoint that does nothing but log one startup line through a logger named after the
 * mod's id; GameTest checks for that exact text after start.
 */
package me.renmeza.lefthandtrick.client;

import me.renmeza.lefthandtrick.Lefthandtrick;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LefthandtrickClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger(Lefthandtrick.MOD_ID);
	
	@Override
	public void onInitializeClient() {
		LOGGER.info("LeftHandTrick client initialized - Hand flipping enabled!");
	}
}
