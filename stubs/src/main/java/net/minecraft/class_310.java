// Stand-in for Minecraft's client (intermediary class_310; Minecraft is not served by any registry here).
// Its window's GUI size is 427 x 240.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    /** The player, or null outside a world. */
    public class_746 field_1724;
    /** The options. */
    public final class_315 field_1690 = new class_315();
    /** The open screen, or null. */
    public class_437 field_1755;
    public final class_759 heldItemRenderer;

    public class_310() {
        instance = this;
        heldItemRenderer = new class_759();
    }

    /** The instance. */
    public static class_310 method_1551() {
        return instance;
    }

    /** Opens a screen, initialised at the window's GUI size, or with null closes it. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 427, 240);
        }
    }

    /** Runs a task on the client thread, which is this one. */
    public void execute(Runnable task) {
        task.run();
    }
}
