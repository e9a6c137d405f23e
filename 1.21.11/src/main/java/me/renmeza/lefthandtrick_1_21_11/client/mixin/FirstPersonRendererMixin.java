/*
 * Mixin into class_759 that acts while LeftHandTrickState.enabled is set and the client option
 * read through method_42552().method_41753() equals class_1306.field_6182. In that case it
 * replaces the arm value used for first-person rendering with field_6183, then appends the user's
 * translate, rotate and scale to the matrix stack for that arm. shouldModify is checked again at
 * every hook, so a toggle takes effect on the next call with no reload.
 */
package me.renmeza.lefthandtrick_1_21_11.client.mixin;

import me.renmeza.lefthandtrick_1_21_11.client.LeftHandTrickState;

import net.minecraft.class_1306;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class FirstPersonRendererMixin {

    /**
     * Returns false whenever the client or field_1690 is null, so each hook falls back to the
     * unmodified behaviour.
     */
    private static boolean shouldModify() {
        class_310 client = class_310.method_1551();
        return LeftHandTrickState.enabled
                && client != null
                && client.field_1690 != null
                && client.field_1690.method_42552().method_41753() == class_1306.field_6182;
    }

    // Render the first-person arm as the right arm
    @ModifyVariable(method = "method_3219", at = @At("HEAD"), ordinal = 0, argsOnly = true)
    private class_1306 forceRightHandInFirstPerson(class_1306 arm) {
        // At HEAD, the first class_1306 parameter of method_3219 is replaced before the body reads
        // it; otherwise the argument passes through unchanged.
        if (shouldModify()) {
            return class_1306.field_6183;
        }
        return arm;
    }

    // Treat the player's main arm as the right arm while rendering the held item
    @Redirect(method = "method_3228",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_742;method_6068()Lnet/minecraft/class_1306;"))
    private class_1306 forceRightMainArmForItemRendering(class_742 player) {
        // Only the method_6068 call inside method_3228 is replaced; when shouldModify is false,
        // the real player value is still returned.
        if (shouldModify()) {
            return class_1306.field_6183;
        }
        return player.method_6068();
    }

    // Custom offset, rotation and scale after the equip transform
    @Inject(method = "method_3224",
            at = @At("TAIL"))
    private void applyCustomEquipOffset(class_4587 matrices, class_1306 arm, float equipProgress, CallbackInfo ci) {
        if (!shouldModify()) return;

        // Only the right arm gets the custom transform
        if (arm != class_1306.field_6183) {
            return;
        }

        // The order is translate, rotate about X, Y, then Z, then scale. Each step multiplies into
        // the current matrix, so the rotations pivot about the translated point, and a scale of
        // 2.0 doubles the size without moving the offset.
        matrices.method_46416(LeftHandTrickState.offsetX, LeftHandTrickState.offsetY, LeftHandTrickState.offsetZ);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(LeftHandTrickState.rotX));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(LeftHandTrickState.rotY));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(LeftHandTrickState.rotZ));
        matrices.method_22905(LeftHandTrickState.scale, LeftHandTrickState.scale, LeftHandTrickState.scale);
    }

    // Custom offset, rotation and scale after the swing transform
    @Inject(method = "method_3217",
            at = @At("TAIL"))
    private void applyCustomSwingOffset(class_4587 matrices, class_1306 arm, float swingProgress, CallbackInfo ci) {
        if (!shouldModify()) return;

        // Only the right arm gets the custom transform
        if (arm != class_1306.field_6183) {
            return;
        }

        // Apply the custom offset
        matrices.method_46416(LeftHandTrickState.offsetX, LeftHandTrickState.offsetY, LeftHandTrickState.offsetZ);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(LeftHandTrickState.rotX));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(LeftHandTrickState.rotY));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(LeftHandTrickState.rotZ));
        matrices.method_22905(LeftHandTrickState.scale, LeftHandTrickState.scale, LeftHandTrickState.scale);
    }

}
