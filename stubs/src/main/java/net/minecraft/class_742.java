// Stand-in for Minecraft's client-side player (intermediary class_742; Minecraft is not served by any
// registry here).
package net.minecraft;

public class class_742 {
    /** The main arm: the Main Hand option's value. */
    public class_1306 method_6068() {
        return class_310.method_1551().field_1690.method_42552().method_41753();
    }
}
