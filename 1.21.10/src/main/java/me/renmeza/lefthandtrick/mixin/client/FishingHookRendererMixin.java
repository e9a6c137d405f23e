/*
 * Redirects the getMainArm call inside FishingHookRenderer.getHoldingArm, so a LEFT main arm is
 * reported as RIGHT and the fishing line is drawn from the other arm. A RIGHT arm passes through
 * unchanged. Unlike the swaps in ItemRendererMixin, this redirect does not check the enabled flag.
 */
package me.renmeza.lefthandtrick.mixin.client;

import net.minecraft.client.renderer.entity.FishingHookRenderer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/// Swaps the arm the fishing line is drawn from when the player's main arm is left.
@Mixin(FishingHookRenderer.class)
public class FishingHookRendererMixin {

    private static final Logger LOGGER = LoggerFactory.getLogger("lefthandtrick.FishingHookRendererMixin");

    @Redirect(
            method = "getHoldingArm(Lnet/minecraft/world/entity/player/Player;)Lnet/minecraft/world/entity/HumanoidArm;",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/player/Player;getMainArm()Lnet/minecraft/world/entity/HumanoidArm;"
            )
    )
    private HumanoidArm lefthandtrick_swapGetHoldingArm(Player player) {
        // The redirect replaces the call, so the original getMainArm must be called here. For a
        // LocalPlayer that call first runs through PlayerMixin's injection.
        HumanoidArm arm = player.getMainArm();
        if (arm == HumanoidArm.LEFT) {
            HumanoidArm swapped = arm.getOpposite();
            // This logs on every call, which means every time getHoldingArm runs with a left arm.
            LOGGER.info("[Left Hand Trick] getHoldingArm redirect: {} → {}", arm, swapped);
            return swapped;
        }
        return arm;
    }
}
