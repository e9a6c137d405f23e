/*
 * Makes LocalPlayer.getMainArm return RIGHT whenever the client options' stored main hand is LEFT.
 * It injects at the head and cancels by setting a return value. In every other case it returns
 * without setting anything, so the original method runs. That includes a null option, a non-LEFT
 * value, and any reflection error. The stored value is read by reflection through fields named
 * mainHand and value.
 */
package me.renmeza.lefthandtrick.mixin.client;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.HumanoidArm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LocalPlayer.class)
public class PlayerMixin {

    private static final Logger LOGGER = LoggerFactory.getLogger("lefthandtrick.PlayerMixin");

    /**
     * cancellable must be true, or setReturnValue cannot stop the original method.
     */
    @Inject(method = "getMainArm", at = @At("HEAD"), cancellable = true)
    private void lefthandtrick_swapMainArm(CallbackInfoReturnable<HumanoidArm> cir) {
        try {
            // Reads the stored main hand via reflection: the client options' mainHand holds an option
            // whose "value" is the arm
            Object options = Minecraft.getInstance().options;
            // getDeclaredField looks only at the runtime class itself. A field declared in a
            // superclass, or under another name, throws NoSuchFieldException, which is caught
            // below.
            Field mainHandField = options.getClass().getDeclaredField("mainHand");
            mainHandField.setAccessible(true);
            Object mainHandOption = mainHandField.get(options);
            // A missing option falls through to the original getMainArm.
            if(mainHandOption == null)
                return;
            Field valueField = mainHandOption.getClass().getDeclaredField("value");
            valueField.setAccessible(true);
            Object value = valueField.get(mainHandOption);
            if(!(value instanceof HumanoidArm) || value != HumanoidArm.LEFT) {
             return;
            }
            LOGGER.info("[Left Hand Trick] mainHand = LEFT → returning RIGHT for getMainArm");
            // Setting the return value cancels the original method, so this call returns RIGHT.
            cir.setReturnValue(HumanoidArm.RIGHT);
        } catch (NoSuchFieldException e) {
            // On failure only a warning is logged, and the original getMainArm result stands.
            LOGGER.warn("[Left Hand Trick] 'mainHand' field not found on Options — may not work on this MC version");
        } catch (Exception e) {
            LOGGER.warn("[Left Hand Trick] Reflection failed: {}", e.getMessage());
        }
    }
}
