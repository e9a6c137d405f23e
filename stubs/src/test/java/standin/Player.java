package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Plays the stand-in game the way a player does, for the tests of both mod modules: it starts the game
 * in this JVM (each test class has its own), sends input lines, and returns what the game printed.
 * restart() starts the game anew in another JVM, as the README's start command does.
 */
public final class Player {
    public static final Path CONFIG = Path.of("config/lefthandtrick.properties");
    private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    private Player() {
    }

    public static String start() throws Exception {
        Files.deleteIfExists(CONFIG);
        System.setOut(new PrintStream(OUT, true, StandardCharsets.UTF_8));
        Game.start();
        return play();
    }

    public static String play(String... lines) {
        for (String line : lines) {
            Game.input(line);
        }
        String printed = OUT.toString(StandardCharsets.UTF_8);
        OUT.reset();
        return printed;
    }

    public static String restart(String... lines) throws Exception {
        String agent = ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
                .filter(argument -> argument.startsWith("-javaagent:")).findFirst().orElseThrow();
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", agent,
                "-cp", System.getProperty("java.class.path"), Game.class.getName()).redirectErrorStream(true).start();
        try (OutputStream in = game.getOutputStream()) {
            in.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String printed = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        game.waitFor();
        return printed;
    }

    public static String config() throws Exception {
        return new File(CONFIG.toString()).exists() ? Files.readString(CONFIG) : "";
    }
}
