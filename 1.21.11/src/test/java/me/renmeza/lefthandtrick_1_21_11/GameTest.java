/*
 * One game is started once; the startup output and the config screen as first opened are saved
 * before any test changes anything. Tests work the screen by clicking at the coordinates given in
 * the class comment, then read the chat reply, the redrawn screen or the config file. Because the
 * game and the file are shared, tests that change settings end with /lefthandtrick reset.
 */
package me.renmeza.lefthandtrick_1_21_11;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Player;

/**
 * The 1.21.11 mod's jobs, played through the stand-in game's input lines. The config screen on the
 * 427 x 240 window: Enabled at y 50, the tabs Offset, Size and Rot at y 80 (x 113, 179, 245), sliders
 * at y 110, 140 and 170 from x 113 to 313, Reset at y 210, Done at y 235. A click at slider x sets
 * the position (x - 117) / 192.
 */
class GameTest {
    private static String started;
    private static String screenAtStart;

    @BeforeAll
    static void startGame() throws Exception {
        started = Player.start();
        // Opens the screen and clicks Done at y 240, so the game is back to no screen before the
        // first test runs.
        screenAtStart = Player.play("/lefthandtrick", "click 200 240");
    }

    /**
     * Checks each part in turn, and the failure message names the missing part along with the full
     * output.
     */
    private static void assertShows(String printed, String... parts) {
        for (String part : parts) {
            assertTrue(printed.contains(part), "no " + part + " in\n" + printed);
        }
    }

    @Test
    void startRunsBothEntrypoints() {
        assertShows(started, "LeftHandTrick initialized!", "LeftHandTrick client initialized - Hand flipping enabled!");
    }

    @Test
    void titleScreenInitLogsTheMarker() {
        // A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of markers.
        assertEquals(1, started.split("LEFTHANDTRICK MIXIN IS WORKING!", -1).length - 1, started);
    }

    @Test
    void splashIsOneOfTheModsEntries() {
        String splash = started.lines().filter(line -> line.startsWith("splash: ")).findFirst().orElseThrow().substring(8);
        // After its 8-character prefix is removed, the printed splash must be one of these six
        // lines.
        assertTrue(List.of("I'm using Left Hand Trick!", "Made by Ashwick!", "Join the Discord for support!", "11/02/2025",
                "Check My Modrinth (Ashwick)", "Mojang should hire me fr").contains(splash), splash);
    }

    @Test
    void commandsOpenTheConfigScreenAndDoneReturnsToNoScreen() {
        // The bare command and ui both open the screen; Done returns to none, because no screen
        // was open when the screen was opened.
        assertTrue(Player.play("/lefthandtrick").startsWith("screen: LeftHandTrick\n  [Enabled: "));
        assertEquals("screen: none\n", Player.play("click 200 240"));
        assertTrue(Player.play("/lefthandtrick ui").startsWith("screen: LeftHandTrick\n"));
        assertEquals("screen: none\n", Player.play("click 200 240"));
    }

    @Test
    void toggleFlipsSavesAndReplies() throws Exception {
        // The two command roots have separate toggle handlers, and each one rewrites the file
        // before it replies.
        assertEquals("[chat] LeftHandTrick: disabled\n", Player.play("/lefthandtrick toggle"));
        assertShows(Player.config(), "enabled=false");
        assertEquals("[chat] LeftHandTrick: enabled\n", Player.play("/lht toggle"));
        assertShows(Player.config(), "enabled=true");
    }

    @Test
    void resetRestoresTheDefaults() throws Exception {
        // Size tab, then a click at x 312 gives (312 - 117) / 192 ≈ 1.02, which is held at the top
        // of the range, scale 3.0; then Enabled is switched off and Done is clicked.
        Player.play("/lefthandtrick", "click 200 85", "click 312 115", "click 150 55", "click 200 240");
        assertShows(Player.config(), "scale=3.0", "enabled=false");
        assertEquals("[chat] LeftHandTrick: reset\n", Player.play("/lefthandtrick reset"));
        assertShows(Player.config(), "scale=1.0", "enabled=true", "offsetX=0.0", "rotZ=0.0");
    }

    @Test
    void configScreenChangesAndSavesTheSettings() throws Exception {
        Player.play("/lefthandtrick reset", "/lefthandtrick");
        assertShows(Player.play("click 150 55"), "[Enabled: OFF] x=113 y=50");
        assertShows(Player.config(), "enabled=false");
        assertShows(Player.play("click 150 55"), "[Enabled: ON]");
        assertShows(Player.play("click 260 85"), "[Rot X: 0.00] x=113 y=110", "[Rot Y: 0.00] x=113 y=140", "[Rot Z: 0.00] x=113 y=170");
        // (261 - 117) / 192 = 0.75 of a -180 to 180 range gives -180 + 270 = 90.
        assertShows(Player.play("click 261 145"), "[Rot Y: 90.00]");
        assertShows(Player.config(), "rotY=90.0");
        assertShows(Player.play("click 200 85"), "[Scale: 1.00] x=113 y=110");
        // (213 - 117) / 192 = 0.5 of 0.1 to 3.0 gives 0.1 + 1.45 = 1.55; Reset at y 215 then
        // brings it back to 1.00.
        assertShows(Player.play("click 213 115"), "[Scale: 1.55]");
        assertShows(Player.play("click 200 215"), "[Scale: 1.00]");
        assertShows(Player.config(), "rotY=0.0", "scale=1.0");
        assertEquals("screen: none\n", Player.play("click 200 240"));
    }

    @Test
    void slidersKeepClicksWithinTheirRange() {
        Player.play("/lefthandtrick reset", "/lefthandtrick");
        // x 114 lies left of 117, so the position is held at 0, which gives -1.00; x 312 is held
        // at 1, which gives 1.00.
        assertShows(Player.play("click 114 115"), "[Offset X: -1.00]");
        assertShows(Player.play("click 312 145"), "[Offset Y: 1.00]");
        assertShows(Player.play("click 213 175"), "[Offset Z: 0.00]");
        assertShows(Player.play("click 200 85", "click 114 115"), "[Scale: 0.10]");
        Player.play("click 200 240", "/lefthandtrick reset");
    }

    @Test
    void renderWithMainHandLeftDrawsTheRightArmWithTheSettings() {
        Player.play("/lefthandtrick reset", "mainhand left", "hold nothing");
        assertEquals("draw arm arm=right translation=(0.60, -0.60, -0.70) rotation=(0.0, 45.0, 0.0) scale=(1.00, 1.00, 1.00)\n",
                Player.play("render"));
        // Offset X 0.5, Rot X 45 and Scale 1.55, after both the equip and the swing transform.
        Player.play("/lefthandtrick", "click 261 115", "click 260 85", "click 237 115", "click 200 85", "click 213 115", "click 200 240");
        assertEquals("draw stick arm=right translation=(1.93, -0.50, -0.70) rotation=(90.0, 0.0, 0.0) scale=(2.40, 2.40, 2.40)\n",
                Player.play("hold stick", "render"));
        String mainHandRight = Player.play("mainhand right", "render");
        String disabled = Player.play("mainhand left", "/lht toggle", "render");
        // The reset runs before the assertions, so the shared game is restored even when one of
        // them fails.
        Player.play("/lefthandtrick reset", "hold nothing");
        assertEquals("draw stick arm=right translation=(0.60, -0.50, -0.70) rotation=(0.0, 0.0, 0.0) scale=(1.00, 1.00, 1.00)\n", mainHandRight);
        assertEquals("[chat] LeftHandTrick: disabled\n"
                + "draw stick arm=left translation=(-0.60, -0.50, -0.70) rotation=(0.0, 0.0, 0.0) scale=(1.00, 1.00, 1.00)\n", disabled);
    }

    @Test
    void settingsComeBackAtTheNextStart() throws Exception {
        assertShows(screenAtStart, "[Enabled: ON]", "[Offset X: 0.00]", "[Offset Y: 0.00]", "[Offset Z: 0.00]");
        // (165 - 117) / 192 = 0.25 gives Offset Z -0.50; the toggle then disables the mod, and
        // both values must come back after the restart.
        Player.play("/lefthandtrick reset", "/lefthandtrick", "click 165 175", "click 200 240", "/lefthandtrick toggle");
        assertShows(Player.restart("/lefthandtrick"), "[Enabled: OFF]", "[Offset Z: -0.50]");
        Player.play("/lefthandtrick reset");
    }

    @Test
    void partialOrBadFileKeepsTheDefaultsItDoesNotSet() throws Exception {
        // Absent keys keep their defaults, offsetX is read, and a stored scale of 5 lies above the
        // slider's range, so it shows as 3.00.
        Files.writeString(Player.CONFIG, "offsetX=0.5\nscale=5\n");
        assertShows(Player.restart("/lefthandtrick", "click 200 85"), "[Enabled: ON]", "[Offset X: 0.50]", "[Offset Y: 0.00]", "[Scale: 3.00]");
        // The parse of offsetY throws and ends the load: offsetX, read before it, stays at 0.50,
        // while offsetZ is never read and stays at 0.00.
        Files.writeString(Player.CONFIG, "offsetX=0.5\noffsetY=abc\noffsetZ=0.25\n");
        assertShows(Player.restart("/lefthandtrick"), "Error loading config", "[Offset X: 0.50]", "[Offset Y: 0.00]", "[Offset Z: 0.00]");
    }
}
