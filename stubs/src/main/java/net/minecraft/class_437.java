// Stand-in for Minecraft's screen (intermediary class_437; Minecraft is not served by any registry here).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    /** The title. */
    public final class_2561 field_22785;
    /** The client. */
    protected class_310 field_22787;
    /** Width. */
    public int field_22789;
    /** Height. */
    public int field_22790;
    public final List<class_339> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Sets the client and size, then initialises. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
    }

    /** Init. */
    protected void method_25426() {
    }

    /** Adds a widget. */
    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    /** Removes every widget. */
    protected void method_37067() {
        widgets.clear();
    }

    /** Closes this screen: no screen is open then. */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** A click goes to the widget under it. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 widget : widgets) {
            if (widget.isMouseOver(mouseX, mouseY)) {
                widget.onClick(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }
}
