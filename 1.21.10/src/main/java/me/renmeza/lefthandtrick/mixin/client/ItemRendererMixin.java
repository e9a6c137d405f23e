/*
 * Flips the HumanoidArm argument of two ItemInHandRenderer methods before their bodies run, so the
 * first-person arm and held-item transforms are drawn for the opposite side. Both methods use the
 * same test: the shared enabled flag must be set, the client and its player must exist, and the
 * player's main arm must be LEFT. If any check fails, the argument comes back unchanged. Because
 * argsOnly and ordinal 0 are set, the injector targets the first HumanoidArm parameter of each
 * method.
 */
package me.renmeza.lefthandtrick.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.world.entity.HumanoidArm;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ItemInHandRenderer.class)
public class ItemRendererMixin {

    private static final Logger LOGGER = LoggerFactory.getLogger("lefthandtrick.ItemRendererMixin");

    // The toggle command's flag, which HeldItemRendererMixin adds to the same class
    @Shadow private static boolean enabled;

    // Swaps the HumanoidArm argument of renderPlayerArm when enabled and the player's main arm is left
    @ModifyVariable(
            method = "renderPlayerArm(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;IFFLnet/minecraft/world/entity/HumanoidArm;)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true
    )
    private HumanoidArm lefthandtrick_swapArm(HumanoidArm arm) {
        // The null checks on client and player skip the swap, rather than throw, when no player is
        // loaded.
        Minecraft client = Minecraft.getInstance();
        if (enabled && client != null && client.player != null
                && client.player.getMainArm() == HumanoidArm.LEFT) {
            // getOpposite maps each side to the other, so a RIGHT argument becomes LEFT and a LEFT
            // argument becomes RIGHT.
            HumanoidArm opposite = arm.getOpposite();
            LOGGER.info("[Left Hand Trick] swapping arm render {} → {}", arm, opposite);
            return opposite;
        }
        // Returning the argument unchanged leaves the method's behaviour as it was.
        return arm;
    }

    // Swaps the HumanoidArm argument of applyItemArmTransform when enabled and the player's main arm is left
    @ModifyVariable(
            method = "applyItemArmTransform(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/world/entity/HumanoidArm;F)V",
            at = @At("HEAD"),
            ordinal = 0,
            argsOnly = true
    )
    private HumanoidArm lefthandtrick_swapItemArm(HumanoidArm arm) {
        Minecraft client = Minecraft.getInstance();
        // This is the same condition as renderPlayerArm, so the arm model and the item transform
        // always flip together.
        if (enabled && client != null && client.player != null
                && client.player.getMainArm() == HumanoidArm.LEFT) {
            HumanoidArm opposite = arm.getOpposite();
            LOGGER.info("[Left Hand Trick] swapping item arm {} → {}", arm, opposite);
            return opposite;
        }
        return arm;
    }
}
