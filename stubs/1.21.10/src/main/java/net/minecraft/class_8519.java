// Stand-in for Minecraft 1.21.10's splash text (intermediary class_8519; Minecraft is not served by any
// registry here): built from a String.
package net.minecraft;

public class class_8519 {
    private final String text;

    public class_8519(String text) {
        this.text = text;
    }

    public static class_8519 create(String line) {
        return new class_8519(line);
    }

    public String getText() {
        return text;
    }
}
