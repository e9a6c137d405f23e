/*
 * Logs a fixed info line through SLF4J each time method_25426 of class_442 finishes, so seeing it
 * in the log shows this mixin was applied.
 */
package me.renmeza.lefthandtrick_1_21_11.mixin.client;

import net.minecraft.class_442;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin {
    private static final Logger LOGGER = LoggerFactory.getLogger("LeftHandTrick");

    /**
     * TAIL places the call just before the method returns, after its own body has run.
     */
    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onInit(CallbackInfo ci) {
        LOGGER.info("########## LEFTHANDTRICK MIXIN IS WORKING! ##########");
    }
}
