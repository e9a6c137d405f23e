/*
 * Configuration screen that edits LeftHandTrickState directly through a toggle button, three tab
 * buttons, the sliders for the selected tab, and Reset and Done buttons. method_25426 builds the
 * widgets from the current tab. Switching tabs or resetting calls method_37067 and then
 * method_25426 again, so the widget set is rebuilt and the sliders reread the state. Each slider
 * maps its 0..1 position onto a float range, writes the value through a FloatConsumer and saves
 * the config. Closing hands control back to the parent screen.
 */
package me.renmeza.lefthandtrick_1_21_11.client.gui;

import me.renmeza.lefthandtrick_1_21_11.client.LeftHandTrickConfig;
import me.renmeza.lefthandtrick_1_21_11.client.LeftHandTrickState;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class LeftHandTrickConfigScreen extends class_437 {
    private final class_437 parent;
    private class_4185 toggleButton;

    /**
     * Kept as a field so the chosen tab survives each rebuild; a new screen instance always starts
     * on OFFSET.
     */
    private Tab tab = Tab.OFFSET;

    private enum Tab {
        OFFSET,
        SIZE,
        ROTATION
    }

    public LeftHandTrickConfigScreen(class_437 parent) {
        super(class_2561.method_43470("LeftHandTrick"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Every full-width widget is 200 wide at centerX - 100, so it is centred. Rows sit
        // relative to centerY, from -70 for the toggle down to +115 for Done.
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Toggle button with current state
        this.toggleButton = class_4185.method_46430(getToggleText(), button -> {
            LeftHandTrickState.enabled = !LeftHandTrickState.enabled;
            // The label is rebuilt from getToggleText after the flip, so it shows the new state
            // without rebuilding the screen.
            button.method_25355(getToggleText());
            LeftHandTrickConfig.save();
        }).method_46434(centerX - 100, centerY - 70, 200, 20).method_46431();
        this.method_37063(this.toggleButton);

        // Tab buttons
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Offset"), button -> {
            this.tab = Tab.OFFSET;
            this.method_37067();
            this.method_25426();
        }).method_46434(centerX - 100, centerY - 40, 64, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Size"), button -> {
            this.tab = Tab.SIZE;
            this.method_37067();
            this.method_25426();
        }).method_46434(centerX - 34, centerY - 40, 64, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Rot"), button -> {
            this.tab = Tab.ROTATION;
            this.method_37067();
            this.method_25426();
        }).method_46434(centerX + 32, centerY - 40, 64, 20).method_46431());

        // Only the selected tab's sliders are added. Offset and Rot add three rows each, at -10,
        // +20 and +50, and Size adds one. The ranges are -1..1 for offsets, 0.1..3 for scale and
        // -180..180 for rotations.
        if (this.tab == Tab.OFFSET) {
            this.method_37063(new FloatSliderWidget(centerX - 100, centerY - 10, 200, 20, class_2561.method_43470("Offset X"), -1.0F, 1.0F, LeftHandTrickState.offsetX,
                    value -> LeftHandTrickState.offsetX = value));

            this.method_37063(new FloatSliderWidget(centerX - 100, centerY + 20, 200, 20, class_2561.method_43470("Offset Y"), -1.0F, 1.0F, LeftHandTrickState.offsetY,
                    value -> LeftHandTrickState.offsetY = value));

            this.method_37063(new FloatSliderWidget(centerX - 100, centerY + 50, 200, 20, class_2561.method_43470("Offset Z"), -1.0F, 1.0F, LeftHandTrickState.offsetZ,
                    value -> LeftHandTrickState.offsetZ = value));
        } else if (this.tab == Tab.SIZE) {
            this.method_37063(new FloatSliderWidget(centerX - 100, centerY - 10, 200, 20, class_2561.method_43470("Scale"), 0.1F, 3.0F, LeftHandTrickState.scale,
                    value -> LeftHandTrickState.scale = value));
        } else if (this.tab == Tab.ROTATION) {
            this.method_37063(new FloatSliderWidget(centerX - 100, centerY - 10, 200, 20, class_2561.method_43470("Rot X"), -180.0F, 180.0F, LeftHandTrickState.rotX,
                    value -> LeftHandTrickState.rotX = value));

            this.method_37063(new FloatSliderWidget(centerX - 100, centerY + 20, 200, 20, class_2561.method_43470("Rot Y"), -180.0F, 180.0F, LeftHandTrickState.rotY,
                    value -> LeftHandTrickState.rotY = value));

            this.method_37063(new FloatSliderWidget(centerX - 100, centerY + 50, 200, 20, class_2561.method_43470("Rot Z"), -180.0F, 180.0F, LeftHandTrickState.rotZ,
                    value -> LeftHandTrickState.rotZ = value));
        }

        // Reset/Done
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), button -> {
            // After writing and saving the defaults, the screen is rebuilt so the toggle label and
            // sliders show the reset values.
            LeftHandTrickState.enabled = true;
            LeftHandTrickState.offsetX = 0.0F;
            LeftHandTrickState.offsetY = 0.0F;
            LeftHandTrickState.offsetZ = 0.0F;
            LeftHandTrickState.scale = 1.0F;
            LeftHandTrickState.rotX = 0.0F;
            LeftHandTrickState.rotY = 0.0F;
            LeftHandTrickState.rotZ = 0.0F;
            LeftHandTrickConfig.save();
            this.method_37067();
            this.method_25426();
        }).method_46434(centerX - 100, centerY + 90, 200, 20).method_46431());

        // Done goes through method_25419, which returns to the parent screen.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), button -> this.method_25419())
                .method_46434(centerX - 100, centerY + 115, 200, 20).method_46431());
    }

    /**
     * The text is read from enabled at call time, so it has to be fetched again after every flip.
     */
    private class_2561 getToggleText() {
        return class_2561.method_43470("Enabled: " + (LeftHandTrickState.enabled ? "ON" : "OFF"));
    }

    @Override
    public void method_25419() {
        // When field_22787 is null nothing happens, and the screen stays open.
        if (this.field_22787 != null) {
            this.field_22787.method_1507(this.parent);
        }
    }

    /**
     * Takes a primitive float; each slider's lambda stores it into one LeftHandTrickState field.
     */
    private static interface FloatConsumer {
        void accept(float value);
    }

    private static final class FloatSliderWidget extends class_357 {
        private final class_2561 label;
        private final float min;
        private final float max;
        private final FloatConsumer onChange;

        /**
         * The super call gets an empty message and position 0.0. field_22753 is then set from
         * initialValue, and method_25346 builds the label at once. The constructor never calls
         * onChange, so showing a slider does not write to the state.
         */
        private FloatSliderWidget(int x, int y, int width, int height, class_2561 label, float min, float max, float initialValue, FloatConsumer onChange) {
            super(x, y, width, height, class_2561.method_43473(), 0.0);
            this.label = label;
            this.min = min;
            this.max = max;
            this.onChange = onChange;
            this.field_22753 = toSliderValue(initialValue);
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            // The label is the name plus the value to two decimals, e.g. "Scale: 1.00".
            this.method_25355(class_2561.method_43470(label.getString() + ": " + String.format("%.2f", getFloatValue())));
        }

        @Override
        protected void method_25344() {
            // The value is applied and then saved, so every call to method_25344 writes the
            // config.
            this.onChange.accept(getFloatValue());
            LeftHandTrickConfig.save();
        }

        private float getFloatValue() {
            // Example: Rot X with range -180..180 at position 0.75 gives -180 + 360 × 0.75 = 90.
            return (float) (min + (max - min) * this.field_22753);
        }

        private double toSliderValue(float value) {
            // Equal bounds would divide by zero below, so the slider sits at 0.0. Values out of
            // range are clamped first, e.g. scale 5.0 becomes 3.0 and position 1.0, while scale
            // 1.0 gives (1.0 - 0.1) / 2.9 ≈ 0.31.
            if (max == min) return 0.0;
            float clamped = Math.max(min, Math.min(max, value));
            return (clamped - min) / (max - min);
        }
    }
}
