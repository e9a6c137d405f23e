// Stand-in for Minecraft 1.21.11's splash text (intermediary class_8519; Minecraft is not served by any
// registry here): built from a text.
package net.minecraft;

public class class_8519 {
    private final class_2561 text;

    public class_8519(class_2561 text) {
        this.text = text;
    }

    public static class_8519 create(String line) {
        return new class_8519(class_2561.method_43470(line));
    }

    public String getText() {
        return text.getString();
    }
}
