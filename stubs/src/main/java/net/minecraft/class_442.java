// Stand-in for Minecraft's title screen (intermediary class_442; Minecraft is not served by any registry
// here).
package net.minecraft;

public class class_442 extends class_437 {
    public class_8519 splash;

    public class_442() {
        super(class_2561.method_43470("Title screen"));
    }

    /** Init: makes the splash from a line of its own. */
    @Override
    protected void method_25426() {
        splash = class_8519.create("Stand-in splash line");
    }
}
