package me.renmeza.lefthandtrick.client.mixin;

import java.util.Random;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Replaces the first String parameter of the target class's single-String constructor with a line
 * picked at random from a fixed list, so the text the caller passed in is discarded. The injection
 * runs at the constructor's head, before its body reads that parameter, and ordinal 0 selects the
 * first String local, which is the parameter itself.
 */
@Mixin(targets = "net/minecraft/class_8519")
public class SplashTextRendererMixin {
    
    // This hijacks the text being loaded into the splash screen
    @ModifyVariable(method = "<init>(Ljava/lang/String;)V", at = @At("HEAD"), ordinal = 0)
    private static String modifyText(String original) {
        // The array is rebuilt on every constructor call, and its length sets the random bound
        // below, so adding or removing entries needs no other change.
        String[] splashes = {
            "I'm using Left Hand Trick!",
			"Made by SampleDev!",
			"Join the Discord for support!",
			"11/02/2025",
			"Check My Modrinth (SampleDev)",
			"Mojang should hire me fr",
			"Last Update: 11/16/2025",
			"Thank you for using my mods",
			"AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA",
			"Follow me on Instagram @sample.handle!",
			"Version: 1.21.9-1.21.10",
			"Compatible with Fabric Loader!",
			"Sub to my YouTube channel!",
			"BBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBBB",
			"No paywalls, no ads, just vibes",
			"Working on new features...",
			"CCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCCC",
			"Thanks to all my contributors!",
			"Made with \ud83d\udc9c and Java",
			"Shoutout to the modding community!",
			"Got suggestions? DM me!",
			"This took way too long to make lol",
			"DDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDDD",
			"Optimized for performance!",
			"Zero crashes (probably)",
			"Next update coming soon\u2122",
			"EEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEEE",
			"Enjoy the mod, friend!"
        };

        // nextInt returns 0 up to length minus one, so each of the 28 entries here can be drawn
        // with equal odds through an index from 0 to 27. A new Random is created for every call.
        return splashes[new Random().nextInt(splashes.length)];
    }
}
