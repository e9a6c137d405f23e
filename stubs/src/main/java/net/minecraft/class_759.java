// Stand-in for Minecraft's held item renderer (intermediary class_759; Minecraft is not served by any
// registry here). Each transform moves the pose to its arm's side: right +x, left -x.
package net.minecraft;

public class class_759 {
    /** One first-person frame: the main hand, then the off hand (which holds nothing here). */
    public void method_22976(class_4587 matrices, class_11659 queue, class_746 player) {
        method_3228(player, true, player.mainHandItem, matrices, queue);
        method_3228(player, false, null, matrices, queue);
    }

    /** Renders one hand. */
    void method_3228(class_742 player, boolean mainHand, String item, class_4587 matrices, class_11659 queue) {
        class_1306 arm = mainHand ? player.method_6068()
                : player.method_6068() == class_1306.field_6182 ? class_1306.field_6183 : class_1306.field_6182;
        matrices.method_22903();
        if (item == null) {
            if (mainHand) {
                method_3219(matrices, queue, 15728880, 0.0F, 0.0F, arm);
            }
        } else {
            method_3224(matrices, arm, 0.0F);
            method_3217(matrices, arm, 0.0F);
            queue.submit(item, arm, matrices);
        }
        matrices.method_22909();
    }

    /** Draws the empty main hand's arm. */
    private void method_3219(class_4587 matrices, class_11659 queue, int light, float equipProgress, float swingProgress, class_1306 arm) {
        float side = arm == class_1306.field_6183 ? 1.0F : -1.0F;
        matrices.method_46416(side * 0.6F, -0.6F + equipProgress * -0.6F, -0.7F);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(side * 45.0F));
        queue.submit("arm", arm, matrices);
    }

    /** The equip transform. */
    private void method_3224(class_4587 matrices, class_1306 arm, float equipProgress) {
        float side = arm == class_1306.field_6183 ? 1.0F : -1.0F;
        matrices.method_46416(side * 0.5F, -0.5F + equipProgress * -0.6F, -0.7F);
    }

    /** The swing transform. */
    private void method_3217(class_4587 matrices, class_1306 arm, float swingProgress) {
        float side = arm == class_1306.field_6183 ? 1.0F : -1.0F;
        matrices.method_46416(side * 0.1F, 0.0F, -0.2F * swingProgress);
    }
}
