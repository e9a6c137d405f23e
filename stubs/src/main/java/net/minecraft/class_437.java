// Stand-in for Minecraft's screen (intermediary class_437; Minecraft is not served by any registry here).
package net.minecraft;

public class class_437 {
    /** The title. */
    public final class_2561 field_22785;
    /** The client. */
    protected class_310 field_22787;
    /** Width. */
    public int field_22789;
    /** Height. */
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Sets the client and size, then initialises. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    /** Init. */
    protected void method_25426() {
    }
}
