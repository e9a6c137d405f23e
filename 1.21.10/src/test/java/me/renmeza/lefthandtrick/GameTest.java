/*
 * One game is started once for the whole class, and every test drives it by feeding command and
 * input lines to Player.play, then compares the printed output or the config file's text. The game
 * and its config file are shared by all tests, so each test that changes a setting puts it back
 * before it returns, for example offsetz offhand 0, rotationy mainhand 0, a second debug toggle,
 * or reset.
 */
package me.renmeza.lefthandtrick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.LdcInsnNode;

import standin.Player;

/** The 1.21.10 mod's jobs, played through the stand-in game's input lines. */
class GameTest {
    private static String started;
    private static String statusAtStart;

    @BeforeAll
    static void startGame() throws Exception {
        // Both values are captured before any test runs, so statusAtStart still shows the field
        // defaults that settingsLoadAtStart relies on.
        started = Player.start();
        statusAtStart = Player.play("/lht status");
    }

    @Test
    void startRunsBothEntrypoints() {
        assertTrue(started.contains("LeftHandTrick initialized!"), started);
        assertTrue(started.contains("LeftHandTrick client initialized - Hand flipping enabled!"), started);
    }

    @Test
    void titleScreenInitLogsTheMarker() {
        // A limit of -1 keeps trailing empty pieces, so the number of pieces minus one equals the
        // number of occurrences even when the marker ends the text; exactly one is expected.
        assertEquals(1, started.split("LEFTHANDTRICK MIXIN IS WORKING!", -1).length - 1, started);
    }

    @Test
    void splashIsOneOfTheModsEntries() throws Exception {
        ClassNode mixin = new ClassNode();
        // Reads the compiled mixin with ASM and gathers the constant of every ldc instruction in
        // any of its methods; 28 such constants are expected, and the printed splash must be one
        // of them.
        try (InputStream in = GameTest.class.getResourceAsStream("client/mixin/SplashTextRendererMixin.class")) {
            new ClassReader(in).accept(mixin, 0);
        }
        List<Object> entries = mixin.methods.stream().flatMap(method -> Arrays.stream(method.instructions.toArray()))
                .filter(LdcInsnNode.class::isInstance).map(ldc -> ((LdcInsnNode) ldc).cst).toList();
        // substring(8) drops the "splash: " prefix, which is 8 characters long.
        String splash = started.lines().filter(line -> line.startsWith("splash: ")).findFirst().orElseThrow().substring(8);
        assertEquals(28, entries.size());
        assertTrue(entries.contains(splash), splash);
    }

    @Test
    void settingsLoadAtStartAndSettersRoundTripThroughTheFile() throws Exception {
        // No file: the field defaults stand.
        assertTrue(statusAtStart.contains("§bOffset: X=0.10 Y=0.00 Z=0.00"), statusAtStart);
        assertTrue(statusAtStart.contains("§bScale: X=1.00 Y=1.00 Z=1.00"), statusAtStart);
        // The restart shows that the setter wrote the file and that loading it at the next start
        // brings the value back.
        Player.play("/lefthandtrick offsetz offhand -0.25");
        String again = Player.restart("/lht status");
        assertTrue(again.contains("Offset: X=0.10 Y=0.00 Z=-0.25"), again);
        Player.play("/lefthandtrick offsetz offhand 0");
    }

    @Test
    void setterRepliesAndRewritesTheFile() throws Exception {
        // The reply formats the value to two decimals (12.50), while the file holds the float's
        // plain string form (12.5).
        assertEquals("[chat] §aMain Hand Y Rotation set to: 12.50\n", Player.play("/lefthandtrick rotationy mainhand 12.5"));
        assertTrue(Player.config().contains("mainHandRotationY=12.5"), Player.config());
        // The save closes the file again.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(Player.CONFIG.toFile().getCanonicalFile(), fd.getCanonicalFile());
        }
        Player.play("/lefthandtrick rotationy mainhand 0");
    }

    @Test
    void badValuesAndUnknownSubcommandsAreRefused() throws Exception {
        // Sets a known value first, so the file snapshot taken next is the baseline that every
        // refused command below must leave untouched.
        Player.play("/lht scale mainhand all 1");
        String file = Player.config();
        assertEquals("[chat] Float must not be more than 5.0, found 9.0\n", Player.play("/lth scale mainhand all 9"));
        assertEquals("[chat] Float must not be less than 0.1, found 0.0\n", Player.play("/lht scale offhand y 0"));
        assertEquals("[chat] Invalid float 'abc'\n", Player.play("/lht rotationy offhand abc"));
        assertTrue(Player.play("/lefthandtrick flip").startsWith("[chat] Unknown or incomplete command"));
        assertTrue(Player.play("/lefthandtrick offsetx").startsWith("[chat] Unknown or incomplete command"));
        assertEquals(file, Player.config());
    }

    @Test
    void aliasesRedirectToTheFullTree() {
        String status = Player.play("/lefthandtrick status");
        assertEquals(status, Player.play("/lht status"));
        assertEquals(status, Player.play("/lth status"));
        assertTrue(Player.play("/lth support").contains("Left Hand Trick - Support"));
    }

    @Test
    void resetKeepsEnabledAndDebugMode() {
        // Turns debug on and changes two values, so the reset can be seen to keep Enabled and
        // Debug Mode while 3.00 and 0.40 disappear.
        Player.play("/lht debug", "/lht scale offhand x 3", "/lht offsetx mainhand 0.4");
        assertEquals("[chat] §aConfiguration reset to defaults!\n", Player.play("/lht reset"));
        String status = Player.play("/lht status");
        assertTrue(status.contains("§bEnabled: §aYes") && status.contains("§bDebug Mode: §aYes"), status);
        assertFalse(status.contains("3.00") || status.contains("0.40"), status);
        Player.play("/lht debug");
    }

    @Test
    void renderDrawsTheHandsOnTheOtherSideWithThePerHandSettings() {
        Player.play("/lht reset", "mainhand right", "hold nothing");
        assertEquals("draw arm arm=left translation=(-0.60, -0.60, -0.70) rotation=(0.0, -45.0, 0.0) scale=(1.00, 1.00, 1.00)\n",
                Player.play("render"));
        // Off-hand settings, X negated, after both the equip and the swing transform.
        assertEquals("draw stick arm=right translation=(-0.80, -0.50, -0.70) rotation=(0.0, 0.0, 0.0) scale=(1.00, 1.00, 1.00)\n",
                Player.play("hold stick", "render"));
        Player.play("mainhand left", "/lht offsetx mainhand 0.3", "/lht rotationx mainhand 30", "/lht scale mainhand all 2");
        // The expected rotation 60 and scale 4 are the settings 30 and 2, each applied once by the
        // equip transform and once by the swing transform.
        assertEquals("draw stick arm=left translation=(1.60, -0.50, -0.70) rotation=(60.0, 0.0, 0.0) scale=(4.00, 4.00, 4.00)\n",
                Player.play("render"));
        assertTrue(Player.play("/lht toggle").contains("§cDisabled"));
        // The disabled render is captured first, and it is only asserted after the toggle and
        // reset have restored the shared game, so a failing check does not leave the game
        // disabled.
        String plain = Player.play("render");
        Player.play("/lht toggle", "/lht reset", "mainhand right", "hold nothing");
        assertEquals("draw stick arm=left translation=(-0.60, -0.50, -0.70) rotation=(0.0, 0.0, 0.0) scale=(1.00, 1.00, 1.00)\n", plain);
        assertNotEquals("", plain);
    }
}
