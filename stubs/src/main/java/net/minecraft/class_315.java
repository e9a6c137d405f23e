// Stand-in for Minecraft's options (intermediary class_315; Minecraft is not served by any registry here):
// the Main Hand setting only, right by default.
package net.minecraft;

public class class_315 {
    private final class_7172<class_1306> mainArm = new class_7172<>(class_1306.field_6183);

    /** The Main Hand option. */
    public class_7172<class_1306> method_42552() {
        return mainArm;
    }
}
