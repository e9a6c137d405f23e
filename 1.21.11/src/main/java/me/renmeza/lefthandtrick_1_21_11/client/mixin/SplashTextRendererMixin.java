/*
 * Replaces the class_2561 argument of class_8519's constructor at entry with one of six fixed
 * strings, ignoring the text that was passed in.
 */
package me.renmeza.lefthandtrick_1_21_11.client.mixin;

import java.util.Random;

import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(targets = "net/minecraft/class_8519")
public class SplashTextRendererMixin {

    @ModifyVariable(
            method = "<init>",
            at = @At("HEAD"),
            argsOnly = true
    )
    private static class_2561 modifyText(class_2561 original) {
        String[] splashes = {
                "I'm using Left Hand Trick!",
                "Made by Ashwick!",
                "Join the Discord for support!",
                "11/02/2025",
                "Check My Modrinth (Ashwick)",
                "Mojang should hire me fr"
        };

        // nextInt(splashes.length) returns 0 to 5, so each entry is equally likely; a new Random
        // is created on every construction.
        return class_2561.method_43470(splashes[new Random().nextInt(splashes.length)]);
    }
}
