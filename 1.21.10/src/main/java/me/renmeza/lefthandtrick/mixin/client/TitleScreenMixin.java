/*
 * Adds a log line at the end of the target class's no-argument method_25426, so each time that
 * method finishes the log shows that the mixin was applied.
 */
package me.renmeza.lefthandtrick.mixin.client;

import net.minecraft.class_442;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin {
	
	/**
	 * Uses a separate logger name instead of the mod id constant, so these lines appear under a
	 * different name in the log.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger("LeftHandTrick");
	
	@Inject(method = "method_25426()V", at = @At("TAIL"))
	private void onInit(CallbackInfo ci) {
		LOGGER.info("########## LEFTHANDTRICK MIXIN IS WORKING! ##########");
	}
}
