/*
 * Loads the saved LeftHandTrickState through LeftHandTrickConfig at client start, then registers
 * client commands that change it: "lht toggle", and "lefthandtrick" with "ui", "toggle" and
 * "reset" children. Each handler that changes state calls LeftHandTrickConfig.save before
 * reporting back, so the saved copy follows the in-memory values. The bare command and "ui" open
 * LeftHandTrickConfigScreen instead of changing anything.
 */
package me.renmeza.lefthandtrick_1_21_11.client;

import me.renmeza.lefthandtrick_1_21_11.Lefthandtrick;
import me.renmeza.lefthandtrick_1_21_11.client.gui.LeftHandTrickConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LefthandtrickClient implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger(Lefthandtrick.MOD_ID);

	@Override
	public void onInitializeClient() {
		// load runs before the callbacks are registered, so the toggle and reset handlers work on
		// values read from the saved config.
		LeftHandTrickConfig.load();
		LOGGER.info("LeftHandTrick client initialized - Hand flipping enabled!");

		// Register toggle command
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, commandRegistryAccess) -> {
			// "/lht toggle" repeats the "/lefthandtrick toggle" handler below; each run flips
			// enabled, so two runs return it to where it started.
			dispatcher.register(ClientCommandManager.literal("lht")
					.then(ClientCommandManager.literal("toggle")
							.executes(context -> {
								LeftHandTrickState.enabled = !LeftHandTrickState.enabled;
								LeftHandTrickConfig.save();
								String state = LeftHandTrickState.enabled ? "enabled" : "disabled";
								// The state line goes to the player through method_7353 when
								// getPlayer returns one, and otherwise to the command source's
								// sendFeedback, so it is shown in both cases.
								if (context.getSource().getPlayer() != null) {
									context.getSource().getPlayer().method_7353(class_2561.method_43470("LeftHandTrick: " + state), false);
								} else {
									context.getSource().sendFeedback(class_2561.method_43470("LeftHandTrick: " + state));
								}
								// Brigadier commands return an int result; 1 reports one
								// successful execution.
								return 1;
							})));
		});

		// Register /lefthandtrick command with optional "ui" subcommand
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, commandRegistryAccess) -> {
			dispatcher.register(ClientCommandManager.literal("lefthandtrick")
					.executes(context -> {
						class_310 client = class_310.method_1551();
						if (client != null) {
							// The current field_1755 is passed in as parent, and the screen's
							// method_25419 hands it back to method_1507, so closing the screen
							// returns to whatever was showing before. The screen change is queued
							// through execute rather than done inside the command callback.
							client.execute(() -> client.method_1507(new LeftHandTrickConfigScreen(client.field_1755)));
						}
						return 1;
					})
					.then(ClientCommandManager.literal("ui")
							.executes(context -> {
								class_310 client = class_310.method_1551();
								if (client != null) {
									client.execute(() -> client.method_1507(new LeftHandTrickConfigScreen(client.field_1755)));
								}
								return 1;
							}))
					.then(ClientCommandManager.literal("toggle")
							.executes(context -> {
								LeftHandTrickState.enabled = !LeftHandTrickState.enabled;
								LeftHandTrickConfig.save();
								String state = LeftHandTrickState.enabled ? "enabled" : "disabled";
								if (context.getSource().getPlayer() != null) {
									context.getSource().getPlayer().method_7353(class_2561.method_43470("LeftHandTrick: " + state), false);
								} else {
									context.getSource().sendFeedback(class_2561.method_43470("LeftHandTrick: " + state));
								}
								return 1;
							}))
					.then(ClientCommandManager.literal("reset")
							.executes(context -> {
								// These are the same defaults the screen's Reset button writes:
								// enabled, zero offsets and rotations, scale 1. Keep the two lists
								// alike.
								LeftHandTrickState.enabled = true;
								LeftHandTrickState.offsetX = 0.0F;
								LeftHandTrickState.offsetY = 0.0F;
								LeftHandTrickState.offsetZ = 0.0F;
								LeftHandTrickState.scale = 1.0F;
								LeftHandTrickState.rotX = 0.0F;
								LeftHandTrickState.rotY = 0.0F;
								LeftHandTrickState.rotZ = 0.0F;
								LeftHandTrickConfig.save();
								if (context.getSource().getPlayer() != null) {
									context.getSource().getPlayer().method_7353(class_2561.method_43470("LeftHandTrick: reset"), false);
								} else {
									context.getSource().sendFeedback(class_2561.method_43470("LeftHandTrick: reset"));
								}
								return 1;
							}))
			);
		});
	}
}
