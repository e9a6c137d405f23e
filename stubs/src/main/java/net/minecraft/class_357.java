// Stand-in for Minecraft's slider (intermediary class_357; Minecraft is not served by any registry here):
// a click at x sets the value to (x - left - 4) / (width - 8), kept within 0..1.
package net.minecraft;

public abstract class class_357 extends class_339 {
    /** The value, 0..1. */
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    @Override
    public void onClick(double mouseX, double mouseY) {
        double old = field_22753;
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - x - 4) / (width - 8)));
        if (field_22753 != old) {
            method_25344();
        }
        method_25346();
    }

    /** Updates the label. */
    protected abstract void method_25346();

    /** Applies the value. */
    protected abstract void method_25344();
}
