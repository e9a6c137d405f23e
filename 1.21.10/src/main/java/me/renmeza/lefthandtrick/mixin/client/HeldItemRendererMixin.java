/*
 * Mirrors the arms in first-person held-item rendering by flipping the arm value at the start of
 * three class_759 render methods, then moves, turns and scales each hand by user settings after
 * two of those methods finish. The settings live in static fields shared by every instance. The
 * static block fills them from a properties file and registers client commands whose handlers
 * change fields, write the whole file back and report in chat. The render hooks read the fields on
 * every call, so a command affects the next render call without a reload, and every hook does
 * nothing while the mod is off or no player exists.
 */
package me.renmeza.lefthandtrick.mixin.client;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1306;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_7833;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_759.class)
public class HeldItemRendererMixin {
    
    /**
     * The logger is shared by the load and save error paths and by the debug-only output of the
     * command handlers.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("LeftHandTrick");
    /**
     * The path is relative, so Java resolves it against the process working directory; loadConfig
     * reads it and saveConfig creates the "config" directory before writing it.
     */
    private static final String CONFIG_PATH = "config/lefthandtrick.properties";
    
    // Configuration options
    private static boolean enabled = true;
    /**
     * These starting values must stay equal to the fallback strings in loadConfig and the values
     * in resetConfig, or a fresh start, a missing key and a reset would give different hands.
     */
    private static float mainHandOffsetX = 0.1f;   // Moves main hand slightly right
    /**
     * The render hooks negate this value, so with the defaults the off-hand moves by -0.1 on X
     * while the main hand moves by +0.1.
     */
    private static float offHandOffsetX = 0.1f;     // Horizontal offset for off-hand (applied negated)
    
    private static float mainHandOffsetY = 0.0f;   // Vertical offset for main hand
    private static float offHandOffsetY = 0.0f;   // Vertical offset for off-hand
    
    private static float mainHandOffsetZ = 0.0f;   // Depth offset for main hand
    private static float offHandOffsetZ = 0.0f;   // Depth offset for off-hand
    
    private static float mainHandRotationX = 0.0f;   // Pitch rotation for main hand
    private static float offHandRotationX = 0.0f;   // Pitch rotation for off-hand
    
    private static float mainHandRotationY = 0.0f;   // Yaw rotation for main hand
    private static float offHandRotationY = 0.0f;   // Yaw rotation for off-hand
    
    private static float mainHandRotationZ = 0.0f;   // Roll rotation for main hand
    private static float offHandRotationZ = 0.0f;   // Roll rotation for off-hand
    
    /**
     * The scale commands only accept 0.1 to 5.0, but loadConfig does not check the range, so an
     * edited file can set any float here.
     */
    private static float mainHandScaleX = 1.0f;    // Scale multiplier for main hand X
    private static float mainHandScaleY = 1.0f;    // Scale multiplier for main hand Y
    private static float mainHandScaleZ = 1.0f;    // Scale multiplier for main hand Z
    
    private static float offHandScaleX = 1.0f;     // Scale multiplier for off-hand X
    private static float offHandScaleY = 1.0f;     // Scale multiplier for off-hand Y
    private static float offHandScaleZ = 1.0f;     // Scale multiplier for off-hand Z
    
    /**
     * debugMode only adds LOGGER.info lines in the command handlers and has no effect on
     * rendering.
     */
    private static boolean debugMode = false;
    
    static {
        // Loading comes first so the fields hold the file's values before any command can read or
        // save them; registerCommands only adds a listener and builds nothing yet.
        loadConfig();
        registerCommands();
    }
    
    /**
     * When the file is missing, nothing is assigned and the declared defaults stay. A missing key
     * falls back to its default string, but a value that is not a number makes Float.parseFloat
     * throw. Keys are read in the order below, so the fields before the bad key keep their new
     * values and the rest keep their old ones. For example, "abc" for offHandOffsetY leaves
     * enabled, both X offsets and mainHandOffsetY loaded from the file, and everything after them
     * unchanged.
     */
    private static void loadConfig() {
        Properties props = new Properties();
        try {
            File configFile = new File(CONFIG_PATH);
            if (configFile.exists()) {
                try (InputStream in = Files.newInputStream(Paths.get(CONFIG_PATH))) {
                    props.load(in);
                }
                // Boolean.parseBoolean returns true only for "true" in any letter case, so a value
                // such as "yes" or "1" turns the mod off.
                enabled = Boolean.parseBoolean(props.getProperty("enabled", "true"));
                mainHandOffsetX = Float.parseFloat(props.getProperty("mainHandOffsetX", "0.1"));
                offHandOffsetX = Float.parseFloat(props.getProperty("offHandOffsetX", "0.1"));
                mainHandOffsetY = Float.parseFloat(props.getProperty("mainHandOffsetY", "0.0"));
                offHandOffsetY = Float.parseFloat(props.getProperty("offHandOffsetY", "0.0"));
                mainHandOffsetZ = Float.parseFloat(props.getProperty("mainHandOffsetZ", "0.0"));
                offHandOffsetZ = Float.parseFloat(props.getProperty("offHandOffsetZ", "0.0"));
                mainHandRotationX = Float.parseFloat(props.getProperty("mainHandRotationX", "0.0"));
                offHandRotationX = Float.parseFloat(props.getProperty("offHandRotationX", "0.0"));
                mainHandRotationY = Float.parseFloat(props.getProperty("mainHandRotationY", "0.0"));
                offHandRotationY = Float.parseFloat(props.getProperty("offHandRotationY", "0.0"));
                mainHandRotationZ = Float.parseFloat(props.getProperty("mainHandRotationZ", "0.0"));
                offHandRotationZ = Float.parseFloat(props.getProperty("offHandRotationZ", "0.0"));
                mainHandScaleX = Float.parseFloat(props.getProperty("mainHandScaleX", "1.0"));
                mainHandScaleY = Float.parseFloat(props.getProperty("mainHandScaleY", "1.0"));
                mainHandScaleZ = Float.parseFloat(props.getProperty("mainHandScaleZ", "1.0"));
                offHandScaleX = Float.parseFloat(props.getProperty("offHandScaleX", "1.0"));
                offHandScaleY = Float.parseFloat(props.getProperty("offHandScaleY", "1.0"));
                offHandScaleZ = Float.parseFloat(props.getProperty("offHandScaleZ", "1.0"));
                debugMode = Boolean.parseBoolean(props.getProperty("debugMode", "false"));
            }
        } catch (Exception e) {
            // Both read and parse errors end up here and are only logged, so class setup goes on
            // to registerCommands with whatever values were set before the failure.
            LOGGER.error("Error loading config", e);
        }
    }
    
    /**
     * Writes all twenty settings on every call, and each handler that changes a setting calls it,
     * so the file always mirrors the fields. If the write fails, the error is logged and the
     * change stays in memory for this session only.
     */
    private static void saveConfig() {
        Properties props = new Properties();
        // String.valueOf writes text that loadConfig parses back to the same value, for example
        // 0.1f is written as "0.1".
        props.setProperty("enabled", String.valueOf(enabled));
        props.setProperty("mainHandOffsetX", String.valueOf(mainHandOffsetX));
        props.setProperty("offHandOffsetX", String.valueOf(offHandOffsetX));
        props.setProperty("mainHandOffsetY", String.valueOf(mainHandOffsetY));
        props.setProperty("offHandOffsetY", String.valueOf(offHandOffsetY));
        props.setProperty("mainHandOffsetZ", String.valueOf(mainHandOffsetZ));
        props.setProperty("offHandOffsetZ", String.valueOf(offHandOffsetZ));
        props.setProperty("mainHandRotationX", String.valueOf(mainHandRotationX));
        props.setProperty("offHandRotationX", String.valueOf(offHandRotationX));
        props.setProperty("mainHandRotationY", String.valueOf(mainHandRotationY));
        props.setProperty("offHandRotationY", String.valueOf(offHandRotationY));
        props.setProperty("mainHandRotationZ", String.valueOf(mainHandRotationZ));
        props.setProperty("offHandRotationZ", String.valueOf(offHandRotationZ));
        props.setProperty("mainHandScaleX", String.valueOf(mainHandScaleX));
        props.setProperty("mainHandScaleY", String.valueOf(mainHandScaleY));
        props.setProperty("mainHandScaleZ", String.valueOf(mainHandScaleZ));
        props.setProperty("offHandScaleX", String.valueOf(offHandScaleX));
        props.setProperty("offHandScaleY", String.valueOf(offHandScaleY));
        props.setProperty("offHandScaleZ", String.valueOf(offHandScaleZ));
        props.setProperty("debugMode", String.valueOf(debugMode));
        
        try {
            // The result of mkdirs is ignored; if the directory cannot be made, opening the stream
            // on the next line throws an IOException that is caught below.
            new File("config").mkdirs();
            // With no options, Files.newOutputStream creates the file or truncates it, so any key
            // not set above disappears from the file.
            try (OutputStream out = Files.newOutputStream(Paths.get(CONFIG_PATH))) {
                props.store(out, "Left Hand Trick Configuration");
            }
        } catch (IOException e) {
            LOGGER.error("Error saving config", e);
        }
    }
    
    /**
     * Flips debugMode and saves it. When debug is switched on, it logs the current X, Y and Z
     * offsets of both hands, but not their rotations or scales.
     */
    private static int toggleDebug(CommandContext<FabricClientCommandSource> context) {
        debugMode = !debugMode;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("Debug Mode " + (debugMode ? "Enabled" : "Disabled")));
        if (debugMode) {
            LOGGER.info("Main Hand Offset: X=" + mainHandOffsetX + " Y=" + mainHandOffsetY + " Z=" + mainHandOffsetZ);
            LOGGER.info("Off Hand Offset: X=" + offHandOffsetX + " Y=" + offHandOffsetY + " Z=" + offHandOffsetZ);
        }
        // Every handler returns 1, which Brigadier counts as one successful execution.
        return 1;
    }
    
    /**
     * Only sends fixed chat lines and changes no setting; each § code sets the colour or style of
     * the text after it.
     */
    private static int supportInfo(CommandContext<FabricClientCommandSource> context) {
        context.getSource().sendFeedback(class_2561.method_43470("§6=================================="));
        context.getSource().sendFeedback(class_2561.method_43470("§6Left Hand Trick - Support"));
        context.getSource().sendFeedback(class_2561.method_43470("§6=================================="));
        // The empty texts show up as blank spacer lines between the header and the footer.
        context.getSource().sendFeedback(class_2561.method_43470(""));
        context.getSource().sendFeedback(class_2561.method_43470("§bDiscord: §nhttps://discord.gg/exampleinvite"));
        context.getSource().sendFeedback(class_2561.method_43470(""));
        context.getSource().sendFeedback(class_2561.method_43470("§6=================================="));
        return 1;
    }
    
    /**
     * Restores the eighteen offset, rotation and scale fields to their declared defaults and saves
     * them, but leaves enabled and debugMode as they are.
     */
    private static int resetConfig(CommandContext<FabricClientCommandSource> context) {
        mainHandOffsetX = 0.1f;
        offHandOffsetX = 0.1f;
        mainHandOffsetY = 0.0f;
        offHandOffsetY = 0.0f;
        mainHandOffsetZ = 0.0f;
        offHandOffsetZ = 0.0f;
        mainHandRotationX = 0.0f;
        mainHandRotationY = 0.0f;
        mainHandRotationZ = 0.0f;
        offHandRotationX = 0.0f;
        offHandRotationY = 0.0f;
        offHandRotationZ = 0.0f;
        mainHandScaleX = 1.0f;
        mainHandScaleY = 1.0f;
        mainHandScaleZ = 1.0f;
        offHandScaleX = 1.0f;
        offHandScaleY = 1.0f;
        offHandScaleZ = 1.0f;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aConfiguration reset to defaults!"));
        return 1;
    }
    
    /**
     * Reads the settings without saving them. Each number is rounded to two decimals, so 0.125
     * shows as 0.13 and 0.004 shows as 0.00 even though the exact value is still applied when
     * rendering.
     */
    private static int statusConfig(CommandContext<FabricClientCommandSource> context) {
        context.getSource().sendFeedback(class_2561.method_43470("§6=== Left Hand Trick Status ==="));
        context.getSource().sendFeedback(class_2561.method_43470("§bEnabled: " + (enabled ? "§aYes" : "§cNo")));
        context.getSource().sendFeedback(class_2561.method_43470("§bDebug Mode: " + (debugMode ? "§aYes" : "§cNo")));
        context.getSource().sendFeedback(class_2561.method_43470("§7--- Main Hand ---"));
        // String.format uses the default locale, so some locales show a comma as the decimal
        // separator in these lines.
        context.getSource().sendFeedback(class_2561.method_43470("§bOffset: X=" + String.format("%.2f", mainHandOffsetX) + " Y=" + String.format("%.2f", mainHandOffsetY) + " Z=" + String.format("%.2f", mainHandOffsetZ)));
        context.getSource().sendFeedback(class_2561.method_43470("§bRotation: X=" + String.format("%.2f", mainHandRotationX) + " Y=" + String.format("%.2f", mainHandRotationY) + " Z=" + String.format("%.2f", mainHandRotationZ)));
        context.getSource().sendFeedback(class_2561.method_43470("§bScale: X=" + String.format("%.2f", mainHandScaleX) + " Y=" + String.format("%.2f", mainHandScaleY) + " Z=" + String.format("%.2f", mainHandScaleZ)));
        context.getSource().sendFeedback(class_2561.method_43470("§7--- Off Hand ---"));
        context.getSource().sendFeedback(class_2561.method_43470("§bOffset: X=" + String.format("%.2f", offHandOffsetX) + " Y=" + String.format("%.2f", offHandOffsetY) + " Z=" + String.format("%.2f", offHandOffsetZ)));
        context.getSource().sendFeedback(class_2561.method_43470("§bRotation: X=" + String.format("%.2f", offHandRotationX) + " Y=" + String.format("%.2f", offHandRotationY) + " Z=" + String.format("%.2f", offHandRotationZ)));
        context.getSource().sendFeedback(class_2561.method_43470("§bScale: X=" + String.format("%.2f", offHandScaleX) + " Y=" + String.format("%.2f", offHandScaleY) + " Z=" + String.format("%.2f", offHandScaleZ)));
        return 1;
    }
    
    /**
     * Every setter follows the same order: read the argument, store it, save the file, report, and
     * log only in debug mode. The name "value" must match the argument name given in
     * registerCommands, or getFloat fails at run time.
     */
    private static int setMainHandOffsetX(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandOffsetX = value;
        // saveConfig handles its own IOException, so the success message below is sent even when
        // the file could not be written.
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand X Offset set to: " + String.format("%.2f", mainHandOffsetX)));
        if (debugMode) {
            LOGGER.info("Main Hand X Offset: " + mainHandOffsetX);
        }
        return 1;
    }
    
    /**
     * The value is stored as typed, and the negation happens only at render time, so the status
     * shows 0.10 while the hand moves by -0.1.
     */
    private static int setOffHandOffsetX(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandOffsetX = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand X Offset set to: " + String.format("%.2f", offHandOffsetX)));
        if (debugMode) {
            LOGGER.info("Off Hand X Offset: " + offHandOffsetX);
        }
        return 1;
    }
    
    private static int setMainHandOffsetY(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandOffsetY = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Y Offset set to: " + String.format("%.2f", mainHandOffsetY)));
        if (debugMode) {
            LOGGER.info("Main Hand Y Offset: " + mainHandOffsetY);
        }
        return 1;
    }
    
    private static int setOffHandOffsetY(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandOffsetY = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Y Offset set to: " + String.format("%.2f", offHandOffsetY)));
        if (debugMode) {
            LOGGER.info("Off Hand Y Offset: " + offHandOffsetY);
        }
        return 1;
    }
    
    private static int setMainHandOffsetZ(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandOffsetZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Z Offset set to: " + String.format("%.2f", mainHandOffsetZ)));
        if (debugMode) {
            LOGGER.info("Main Hand Z Offset: " + mainHandOffsetZ);
        }
        return 1;
    }
    
    private static int setOffHandOffsetZ(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandOffsetZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Z Offset set to: " + String.format("%.2f", offHandOffsetZ)));
        if (debugMode) {
            LOGGER.info("Off Hand Z Offset: " + offHandOffsetZ);
        }
        return 1;
    }
    
    /**
     * The rotation setters accept any float because their arguments are unbounded, and the hooks
     * pass the value to rotationDegrees, so 450 turns the hand the same as 90.
     */
    private static int setMainHandRotationX(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandRotationX = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand X Rotation set to: " + String.format("%.2f", mainHandRotationX)));
        if (debugMode) {
            LOGGER.info("Main Hand X Rotation: " + mainHandRotationX);
        }
        return 1;
    }
    
    private static int setOffHandRotationX(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandRotationX = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand X Rotation set to: " + String.format("%.2f", offHandRotationX)));
        if (debugMode) {
            LOGGER.info("Off Hand X Rotation: " + offHandRotationX);
        }
        return 1;
    }
    
    private static int setMainHandRotationY(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandRotationY = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Y Rotation set to: " + String.format("%.2f", mainHandRotationY)));
        if (debugMode) {
            LOGGER.info("Main Hand Y Rotation: " + mainHandRotationY);
        }
        return 1;
    }
    
    private static int setOffHandRotationY(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandRotationY = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Y Rotation set to: " + String.format("%.2f", offHandRotationY)));
        if (debugMode) {
            LOGGER.info("Off Hand Y Rotation: " + offHandRotationY);
        }
        return 1;
    }
    
    private static int setMainHandRotationZ(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandRotationZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Z Rotation set to: " + String.format("%.2f", mainHandRotationZ)));
        if (debugMode) {
            LOGGER.info("Main Hand Z Rotation: " + mainHandRotationZ);
        }
        return 1;
    }
    
    private static int setOffHandRotationZ(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandRotationZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Z Rotation set to: " + String.format("%.2f", offHandRotationZ)));
        if (debugMode) {
            LOGGER.info("Off Hand Z Rotation: " + offHandRotationZ);
        }
        return 1;
    }
    
    /**
     * The 0.1 to 5.0 limit comes only from the argument definition in registerCommands, which
     * rejects values such as 0 or 6 before this method runs; the method does no check of its own.
     */
    private static int setMainHandScaleX(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandScaleX = value;
        saveConfig();
        // The feedback uses the local value, which equals the field just assigned.
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Scale X set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Main Hand Scale X: " + value);
        }
        return 1;
    }
    
    private static int setMainHandScaleY(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandScaleY = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Scale Y set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Main Hand Scale Y: " + value);
        }
        return 1;
    }
    
    private static int setMainHandScaleZ(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandScaleZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Scale Z set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Main Hand Scale Z: " + value);
        }
        return 1;
    }
    
    /**
     * Sets all three main-hand axes to one value, giving a uniform scale; for example, 2.0 doubles
     * X, Y and Z together.
     */
    private static int setMainHandScaleAll(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        mainHandScaleX = value;
        mainHandScaleY = value;
        mainHandScaleZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aMain Hand Scale (All) set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Main Hand Scale All: " + value);
        }
        return 1;
    }
    
    private static int setOffHandScaleX(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandScaleX = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Scale X set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Off Hand Scale X: " + value);
        }
        return 1;
    }
    
    private static int setOffHandScaleY(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandScaleY = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Scale Y set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Off Hand Scale Y: " + value);
        }
        return 1;
    }
    
    private static int setOffHandScaleZ(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandScaleZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Scale Z set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Off Hand Scale Z: " + value);
        }
        return 1;
    }
    
    /**
     * Works like setMainHandScaleAll but for the three off-hand scale fields.
     */
    private static int setOffHandScaleAll(CommandContext<FabricClientCommandSource> context) {
        float value = FloatArgumentType.getFloat(context, "value");
        offHandScaleX = value;
        offHandScaleY = value;
        offHandScaleZ = value;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§aOff Hand Scale (All) set to: " + String.format("%.2f", value)));
        if (debugMode) {
            LOGGER.info("Off Hand Scale All: " + value);
        }
        return 1;
    }
    
    /**
     * shouldModify reads enabled on every call, so turning the mod off returns all five hooks to
     * pass-through from the next render call on, and the new state is saved.
     */
    private static int toggleMod(CommandContext<FabricClientCommandSource> context) {
        enabled = !enabled;
        saveConfig();
        context.getSource().sendFeedback(class_2561.method_43470("§6Left Hand Trick " + (enabled ? "§aEnabled" : "§cDisabled")));
        return 1;
    }
    
    /**
     * Only registers a listener. The command tree is built each time the event fires, and nothing
     * here runs during loadConfig.
     */
    private static void registerCommands() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, commandRegistryAccess) -> {
            // Offset and rotation commands take the form axis, then hand, then value (for example
            // "offsetx offhand 0.2"), while scale takes hand first, then axis or "all", then a
            // value between 0.1 and 5.0.
            LiteralArgumentBuilder<FabricClientCommandSource> commandNode = ClientCommandManager.literal("lefthandtrick")
                .then(ClientCommandManager.literal("toggle")
                    .executes(HeldItemRendererMixin::toggleMod))
                .then(ClientCommandManager.literal("debug")
                    .executes(HeldItemRendererMixin::toggleDebug))
                .then(ClientCommandManager.literal("reset")
                    .executes(HeldItemRendererMixin::resetConfig))
                .then(ClientCommandManager.literal("status")
                    .executes(HeldItemRendererMixin::statusConfig))
                .then(ClientCommandManager.literal("support")
                    .executes(HeldItemRendererMixin::supportInfo))
                .then(ClientCommandManager.literal("offsetx")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setMainHandOffsetX)))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setOffHandOffsetX))))
                .then(ClientCommandManager.literal("offsety")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setMainHandOffsetY)))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setOffHandOffsetY))))
                .then(ClientCommandManager.literal("offsetz")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setMainHandOffsetZ)))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setOffHandOffsetZ))))
                .then(ClientCommandManager.literal("rotationx")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setMainHandRotationX)))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setOffHandRotationX))))
                .then(ClientCommandManager.literal("rotationy")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setMainHandRotationY)))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setOffHandRotationY))))
                .then(ClientCommandManager.literal("rotationz")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setMainHandRotationZ)))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg())
                            .executes(HeldItemRendererMixin::setOffHandRotationZ))))
                .then(ClientCommandManager.literal("scale")
                    .then(ClientCommandManager.literal("mainhand")
                        .then(ClientCommandManager.literal("x")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setMainHandScaleX)))
                        .then(ClientCommandManager.literal("y")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setMainHandScaleY)))
                        .then(ClientCommandManager.literal("z")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setMainHandScaleZ)))
                        .then(ClientCommandManager.literal("all")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setMainHandScaleAll))))
                    .then(ClientCommandManager.literal("offhand")
                        .then(ClientCommandManager.literal("x")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setOffHandScaleX)))
                        .then(ClientCommandManager.literal("y")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setOffHandScaleY)))
                        .then(ClientCommandManager.literal("z")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setOffHandScaleZ)))
                        .then(ClientCommandManager.literal("all")
                            .then(ClientCommandManager.argument("value", FloatArgumentType.floatArg(0.1f, 5.0f))
                                .executes(HeldItemRendererMixin::setOffHandScaleAll)))));
                
            // The full tree is registered first, and the two alias literals below only redirect
            // into a built copy of it.
            dispatcher.register(commandNode);
            
            // Register shortcuts
            dispatcher.register(ClientCommandManager.literal("lht")
                .redirect(commandNode.build()));
            // Both "lht" and "lth" redirect into the tree, so "lht status" runs statusConfig; each
            // alias gets its own build() of the same builder.
            dispatcher.register(ClientCommandManager.literal("lth")
                .redirect(commandNode.build()));
        });
    }
    
    
    /**
     * Every hook calls this first: it returns false while the player field is null, and otherwise
     * returns the enabled flag.
     */
    private boolean shouldModify() {
        // The player is looked up again on every call and not cached, so the result follows the
        // current client state.
        class_746 player = class_310.method_1551().field_1724;
        if (player == null) return false;
        return enabled;
    }
    
    /**
     * At HEAD with argsOnly and ordinal 0, this replaces the first class_1306 parameter before the
     * target body runs, so the whole body sees the flipped arm.
     */
    @ModifyVariable(
        method = "method_3224(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V",
        at = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private class_1306 swapArmsEquip(class_1306 arm) {
        if (!shouldModify()) return arm;
        // field_6182 becomes field_6183, field_6183 becomes field_6182, and any other value also
        // becomes field_6182.
        return arm == class_1306.field_6182 ? class_1306.field_6183 : class_1306.field_6182;
    }
    
    /**
     * Applies the same flip to the class_1306 parameter of method_3217, which adjustSwing also
     * hooks at TAIL.
     */
    @ModifyVariable(
        method = "method_3217(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V",
        at = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private class_1306 swapArmsSwing(class_1306 arm) {
        if (!shouldModify()) return arm;
        return arm == class_1306.field_6182 ? class_1306.field_6183 : class_1306.field_6182;
    }
    
    /**
     * In this target the class_1306 is the last of six parameters and the only one of that type,
     * so ordinal 0 selects it.
     */
    @ModifyVariable(
        method = "method_3219(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;IFFLnet/minecraft/class_1306;)V",
        at = @At("HEAD"),
        ordinal = 0,
        argsOnly = true
    )
    private class_1306 swapArmsRender(class_1306 arm) {
        if (!shouldModify()) return arm;
        return arm == class_1306.field_6182 ? class_1306.field_6183 : class_1306.field_6182;
    }
    
    /**
     * Runs after the body of method_3224 has finished. It picks the main-hand settings for
     * field_6183 and the off-hand settings for field_6182, and does nothing for any other arm
     * value.
     */
    @Inject(
        method = "method_3224(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V",
        at = @At("TAIL")
    )
    private void adjustPosition(class_4587 matrices, class_1306 arm, float equipProgress, CallbackInfo ci) {
        if (!shouldModify()) return;
        
        // Main hand (previously off-hand)
        if (arm == class_1306.field_6183) {
            // Calls on matrices go in a fixed order: the offset, then the X, Y and Z rotations,
            // then the scale. Keep that order, since a change would alter the final placement.
            matrices.method_46416(mainHandOffsetX, mainHandOffsetY, mainHandOffsetZ);
            // Convert degrees to quaternions for rotation
            matrices.method_22907(class_7833.field_40714.rotationDegrees(mainHandRotationX));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(mainHandRotationY));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(mainHandRotationZ));
            matrices.method_22905(mainHandScaleX, mainHandScaleY, mainHandScaleZ);
        }
        // Off hand (previously main-hand)
        else if (arm == class_1306.field_6182) {
            // Only the X offset is negated for this arm; for example, offHandOffsetX 0.3 moves the
            // hand by -0.3 on X, while Y and Z are used as stored.
            matrices.method_46416(-offHandOffsetX, offHandOffsetY, offHandOffsetZ);
            // Convert degrees to quaternions for rotation
            matrices.method_22907(class_7833.field_40714.rotationDegrees(offHandRotationX));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(offHandRotationY));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(offHandRotationZ));
            matrices.method_22905(offHandScaleX, offHandScaleY, offHandScaleZ);
        }
    }
    
    /**
     * Applies exactly the same steps as adjustPosition, but at the end of method_3217, so any
     * change to one hook must be copied to the other to keep both hands consistent.
     */
    @Inject(
        method = "method_3217(Lnet/minecraft/class_4587;Lnet/minecraft/class_1306;F)V",
        at = @At("TAIL")
    )
    private void adjustSwing(class_4587 matrices, class_1306 arm, float swingProgress, CallbackInfo ci) {
        // Returns without changes when shouldModify is false, which matches the flip hook on this
        // method leaving the arm unswapped.
        if (!shouldModify()) return;
        
        // Main hand (previously off-hand)
        if (arm == class_1306.field_6183) {
            // Like adjustPosition, this uses the positive X offset for the main hand and the
            // negated X offset for the off-hand.
            matrices.method_46416(mainHandOffsetX, mainHandOffsetY, mainHandOffsetZ);
            // Convert degrees to quaternions for rotation
            matrices.method_22907(class_7833.field_40714.rotationDegrees(mainHandRotationX));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(mainHandRotationY));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(mainHandRotationZ));
            matrices.method_22905(mainHandScaleX, mainHandScaleY, mainHandScaleZ);
        }
        // Off hand (previously main-hand)
        else if (arm == class_1306.field_6182) {
            matrices.method_46416(-offHandOffsetX, offHandOffsetY, offHandOffsetZ);
            // Convert degrees to quaternions for rotation
            matrices.method_22907(class_7833.field_40714.rotationDegrees(offHandRotationX));
            matrices.method_22907(class_7833.field_40716.rotationDegrees(offHandRotationY));
            matrices.method_22907(class_7833.field_40718.rotationDegrees(offHandRotationZ));
            matrices.method_22905(offHandScaleX, offHandScaleY, offHandScaleZ);
        }
    }
}
