// Stand-in for the game as it runs with Fabric Loader and the mod installed (Minecraft and Fabric Loader are
// not served by any registry here): it starts the mod's entrypoints, opens the title screen, joins a world,
// then reads player input a line at a time. See the README for the lines it takes.
package standin;

import com.google.gson.JsonElement;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_11659;
import net.minecraft.class_1306;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_4587;
import net.minecraft.class_746;
import net.minecraft.class_7157;

public final class Game {
    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private static class_310 client;
    private static class_437 shownScreen;

    private static final FabricClientCommandSource SOURCE = new FabricClientCommandSource() {
        @Override
        public void sendFeedback(class_2561 message) {
            getPlayer().method_7353(message, false);
        }

        @Override
        public class_746 getPlayer() {
            return client.field_1724;
        }
    };

    private Game() {
    }

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            input(line);
        }
    }

    /** Starts the game with the mod, shows the title screen, then joins a world. */
    public static void start() throws Exception {
        for (JsonElement entrypoint : Agent.modJson().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : Agent.modJson().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
        client = new class_310();
        class_442 titleScreen = new class_442();
        client.method_1507(titleScreen);
        showScreen();
        System.out.println("splash: " + titleScreen.splash.getText());
        client.field_1724 = new class_746();
        client.method_1507(null);
        showScreen();
        // The registry access passed here offers nothing, unlike the one Minecraft passes, which
        // can look up registries.
        ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157() { });
    }

    private static Object create(JsonElement entrypoint) throws ReflectiveOperationException {
        return Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** One line of player input. */
    public static void input(String line) {
        String[] words = line.trim().split(" +");
        if (line.startsWith("/")) {
            try {
                DISPATCHER.execute(line.substring(1), SOURCE);
            } catch (CommandSyntaxException e) {
                SOURCE.sendFeedback(class_2561.method_43470(e.getMessage()));
            }
        } else if (words[0].equals("mainhand") && words.length == 2 && words[1].matches("left|right")) {
            client.field_1690.method_42552().method_41748(words[1].equals("left") ? class_1306.field_6182 : class_1306.field_6183);
        } else if (words[0].equals("hold") && words.length == 2) {
            client.field_1724.mainHandItem = words[1].equals("nothing") ? null : words[1];
        } else if (line.trim().equals("render")) {
            class_11659 queue = new class_11659();
            // One first-person frame is drawn only on this input, whereas Minecraft renders frames
            // continuously.
            client.heldItemRenderer.method_22976(new class_4587(), queue, client.field_1724);
            queue.draws.forEach(System.out::println);
        } else if (line.trim().matches("click \\d+ \\d+")) {
            // With no screen open, a click does nothing here, whereas in a Minecraft world a left
            // click attacks or breaks blocks.
            if (client.field_1755 != null) {
                client.field_1755.method_25402(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
            }
            showScreen();
            return;
        } else {
            System.out.println("unknown input: " + line);
        }
        if (client.field_1755 != shownScreen) {
            showScreen();
        }
    }

    /** Prints the open screen's title and its widgets, or that no screen is open. */
    private static void showScreen() {
        shownScreen = client.field_1755;
        if (shownScreen == null) {
            System.out.println("screen: none");
            return;
        }
        System.out.println("screen: " + shownScreen.field_22785.getString());
        for (class_339 widget : shownScreen.widgets) {
            System.out.printf("  [%s] x=%d y=%d width=%d height=%d%n", widget.getMessage().getString(), widget.x, widget.y, widget.width, widget.height);
        }
    }
}
