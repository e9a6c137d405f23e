/*
 * Lets other code call method_3224 and method_3217 of class_759 by casting a class_759 instance to
 * this interface; Mixin generates the invoker bodies when the class loads.
 */
package me.renmeza.lefthandtrick_1_21_11.mixin.client;

import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_759.class)
public interface HeldItemRendererAccessor {
    @Invoker("method_3224")
    void invokeApplyEquipOffset(class_4587 matrices, class_1306 arm, float equipProgress);

    @Invoker("method_3217")
    void invokeApplySwingOffset(class_4587 matrices, class_1306 arm, float swingProgress);
}
