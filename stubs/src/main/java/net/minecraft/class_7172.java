// Stand-in for Minecraft's option (intermediary class_7172; Minecraft is not served by any registry here).
package net.minecraft;

public final class class_7172<T> {
    private T value;

    public class_7172(T value) {
        this.value = value;
    }

    /** The value. */
    public T method_41753() {
        return value;
    }

    /** Sets the value. */
    public void method_41748(T value) {
        this.value = value;
    }
}
