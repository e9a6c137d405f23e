// Stand-in for Minecraft's arm (intermediary class_1306; Minecraft is not served by any registry here).
package net.minecraft;

public enum class_1306 {
    /** Left. */
    field_6182,
    /** Right. */
    field_6183
}
