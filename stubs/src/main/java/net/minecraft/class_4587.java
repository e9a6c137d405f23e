// Stand-in for Minecraft's pose stack (intermediary class_4587; Minecraft is not served by any registry
// here): a stack of JOML matrices.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public class_4587() {
        stack.push(new Matrix4f());
    }

    public Matrix4f peek() {
        return stack.peek();
    }

    /** Translate. */
    public void method_46416(float x, float y, float z) {
        peek().translate(x, y, z);
    }

    /** Multiply by a rotation. */
    public void method_22907(Quaternionf rotation) {
        peek().rotate(rotation);
    }

    /** Scale. */
    public void method_22905(float x, float y, float z) {
        peek().scale(x, y, z);
    }

    /** Push. */
    public void method_22903() {
        stack.push(new Matrix4f(peek()));
    }

    /** Pop. */
    public void method_22909() {
        stack.pop();
    }
}
