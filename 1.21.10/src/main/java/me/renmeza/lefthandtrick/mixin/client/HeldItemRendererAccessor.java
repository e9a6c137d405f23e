/*
 * Lets other code call two private methods of the mixin target by casting an instance of that
 * class to this interface; each invoker passes its three arguments, a matrix value, an arm and a
 * float progress, straight to the named method.
 */
package me.renmeza.lefthandtrick.mixin.client;

import net.minecraft.class_1306;
import net.minecraft.class_4587;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Accessor interface for HeldItemRenderer private methods
 */
@Mixin(class_759.class)
public interface HeldItemRendererAccessor {
	@Invoker("method_3224")
	void invokeApplyEquipOffset(class_4587 matrices, class_1306 arm, float equipProgress);
	
	@Invoker("method_3217")
	void invokeApplySwingOffset(class_4587 matrices, class_1306 arm, float swingProgress);
}
