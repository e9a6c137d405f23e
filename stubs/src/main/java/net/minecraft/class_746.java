// Stand-in for Minecraft's local player (intermediary class_746; Minecraft is not served by any registry
// here): its chat prints to standard output.
package net.minecraft;

public class class_746 extends class_742 {
    /** The item in the main hand, or null for nothing. */
    public String mainHandItem;

    /** Adds a line to the chat. */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
    }
}
