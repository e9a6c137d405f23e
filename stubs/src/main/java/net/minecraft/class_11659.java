// Stand-in for Minecraft's render queue (intermediary class_11659; Minecraft is not served by any registry
// here): it collects each draw as a line naming what, which arm, and the pose's translation, rotation in
// degrees (X, Y, Z Euler angles) and scale.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_11659 {
    public final List<String> draws = new ArrayList<>();

    public void submit(String what, class_1306 arm, class_4587 matrices) {
        Matrix4f pose = matrices.peek();
        Vector3f translation = pose.getTranslation(new Vector3f());
        Vector3f rotation = pose.normalize3x3(new Matrix4f()).getEulerAnglesXYZ(new Vector3f());
        Vector3f scale = pose.getScale(new Vector3f());
        draws.add(String.format(Locale.ROOT,
                "draw %s arm=%s translation=(%.2f, %.2f, %.2f) rotation=(%.1f, %.1f, %.1f) scale=(%.2f, %.2f, %.2f)",
                what, arm == class_1306.field_6182 ? "left" : "right",
                shown(translation.x), shown(translation.y), shown(translation.z),
                shown(Math.toDegrees(rotation.x)), shown(Math.toDegrees(rotation.y)), shown(Math.toDegrees(rotation.z)),
                shown(scale.x), shown(scale.y), shown(scale.z)));
    }

    /** Prints values within rounding of zero as 0, never -0. */
    private static double shown(double value) {
        return Math.abs(value) < 0.005 ? 0.0 : value;
    }
}
