// The host's game console: a single-player game (a client and its integrated server) that reads actions from standard input and prints what the players see and hear and what the world does.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Game {
    public static final List<String> LINES = new ArrayList<>();
    public static boolean echo = true;
    private static boolean ticking; // while ticking, a line that repeats the last one of its kind is not printed
    private static final Map<String, String> LAST = new HashMap<>(Map.of("[boss bar]", "[boss bar] hidden"));
    public static MinecraftServer server;
    public static class_310 client;
    public static class_3222 player;

    public static void main(String[] args) throws IOException {
        boot(Path.of(System.getProperty("standin.world", "world")));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            run(line.stripLeading());
        }
        stop();
    }

    public static synchronized void out(String line) {
        LINES.add(line);
        String channel = line.substring(0, line.indexOf(']') + 1);
        String last = LAST.put(channel, line);
        if (echo && (!ticking || channel.endsWith(" chat]") || !line.equals(last))) System.out.println(line);
    }

    public static void boot(Path saveDir) throws IOException {
        if (server != null) return;
        Loader.entrypoints();
        server = new MinecraftServer(saveDir);
        client = new class_310(server);
        server.method_3760().operators.add("Steve"); // the host of a single-player game with cheats on; players who join later are not
        as(server.method_3760().join("Steve"));
    }

    public static void stop() throws IOException {
        for (class_3222 p : server.method_3760().method_14571()) server.method_3760().save(p);
        out("[game] saved " + server.method_3760().method_14571().size() + " player(s)");
    }

    private static void as(class_3222 p) {
        player = p;
        client.field_1724 = p == null ? null : new class_746(p);
    }

    public static void run(String line) {
        String[] a = line.split(" +");
        ticking = a[0].equals("tick");
        try {
            switch (a[0]) {
                case "" -> { }
                case "tab" -> out("[tab] " + String.join(" ", server.commandManager.dispatcher.complete(line.substring(4).replaceFirst("^/", ""), new class_2168(server, player))));
                case "join" -> as(server.method_3760().join(a[1]));
                case "as" -> as(server.method_3760().method_14571().stream().filter(p -> p.name.equals(a[1])).findFirst().orElseThrow(() -> new IllegalArgumentException("no player " + a[1])));
                case "leave" -> {
                    server.method_3760().leave(player);
                    as(server.method_3760().method_14571().stream().findFirst().orElse(null));
                }
                case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "spawn" -> {
                    class_1297 mob = class_1299.BY_ID.get(a[1]).create(server.world);
                    double yaw = Math.toRadians(player.method_36454());
                    mob.method_5814(player.method_23317() - Math.sin(yaw) * 2, player.method_23318(), player.method_23321() + Math.cos(yaw) * 2);
                    server.world.method_8649(mob);
                }
                case "attack", "kill" -> {
                    class_1309 target = nearest(a[1]);
                    class_1293 strength = player.getEffect(class_1294.field_5910);
                    // The damage is fist damage plus 3 per Strength level and ignores the held
                    // item, attack cooldown and critical hits, which Minecraft counts.
                    player.attack(target, a[0].equals("kill") ? target.method_6032() : 1.0F + (strength == null ? 0 : 3 * (strength.amplifier + 1)));
                    out("[" + a[1] + "] health " + target.method_6032() + ", velocity " + target.method_18798() + ", effects " + target.method_6026());
                }
                case "hurt" -> {
                    class_1297 attacker = a.length > 3 ? nearest(a[3]) : null;
                    boolean hit = player.method_5643(server.world.damageSources.create(a[1], attacker, attacker), Float.parseFloat(a[2]));
                    out("[" + player.name + "] " + (hit ? "took " + a[2] + " " + a[1] + " damage" : "took no " + a[1] + " damage") + ", health " + player.method_6032());
                }
                case "hold" -> player.equipStack(class_1304.MAINHAND, new class_1799(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1));
                case "wear" -> player.equipStack(((class_1738) item(a[1])).slot, new class_1799(item(a[1])));
                case "sneak" -> player.sneaking = a[1].equals("on");
                case "use", "useblock" -> {
                    client.crosshair = null;
                    if (a[0].equals("useblock")) {
                        class_243 eye = player.method_33571();
                        // Reach is a fixed 5 blocks from the eyes; Minecraft's survival block
                        // reach is 4.5.
                        client.crosshair = server.world.method_17742(new class_3959(eye, eye.method_1019(player.method_5720().method_1021(5)), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, player));
                        if (client.crosshair.method_17783() != class_239.class_240.field_1332) throw new IllegalArgumentException("no block in reach");
                    }
                    client.use();
                }
                case "key" -> {
                    // Only the first binding registered through KeyBindingHelper can be pressed.
                    class_304 key = KeyBindingHelper.BINDINGS.get(0);
                    key.press();
                    out("[key] " + lang(key.translationKey) + " (" + lang(key.category) + ")");
                }
                case "look" -> player.setLook(Float.parseFloat(a[1]), Float.parseFloat(a[2]));
                case "tp" -> player.method_5859(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                case "set" -> set(a[1], a[2]);
                case "block" -> server.world.method_8501(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])), class_2246.byId(a[4]).method_9564());
                case "respawn" -> {
                    // Minecraft offers respawn only after death, so a living player is killed
                    // first.
                    if (player.method_5805()) player.method_5643(server.world.damageSources.create("generic_kill", null, null), Float.MAX_VALUE);
                    as(server.method_3760().respawn(player));
                }
                case "show" -> show();
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException("unknown action: " + line);
                    try {
                        server.commandManager.dispatcher.execute(line.substring(1), new class_2168(server, player));
                    } catch (CommandSyntaxException e) {
                        player.method_7353(class_2561.method_43470("§c" + e.getMessage()), false);
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            out("[game] cannot do '" + line + "': " + e);
        }
    }

    public static void tick(int n) {
        for (int i = 0; i < n; i++) {
            // Client and server tick in lock-step on one thread; in Minecraft the integrated
            // server ticks on its own thread.
            client.tick();
            server.tick();
            for (class_3213 bar : class_3213.ALL) {
                List<String> names = bar.method_14092().stream().map(p -> p.name).toList();
                out(bar.visible && !names.isEmpty() ? "[boss bar] " + bar.describe() + " to " + names : "[boss bar] hidden");
            }
        }
    }

    private static void set(String condition, String value) {
        boolean on = value.equals("on");
        switch (condition) {
            case "water" -> player.touchingWater = on;
            case "lava" -> player.inLava = on;
            case "rain" -> server.world.raining = on;
            case "wall" -> player.field_5976 = on;
            case "day" -> server.world.day = on;
            case "light" -> server.world.light = Integer.parseInt(value);
            case "fall" -> player.field_6017 = Float.parseFloat(value);
            case "biome" -> {
                server.world.biomeTags.clear();
                if (!value.equals("none")) server.world.biomeTags.add(class_6908.BY_ID.get(value));
            }
            case "dimension" -> server.world.dimension = new class_2874(value, value.equals("the_nether"));
            case "spectator" -> player.spectator = on;
            case "hunger" -> player.method_7344().foodLevel = Integer.parseInt(value);
            default -> throw new IllegalArgumentException("unknown condition: " + condition);
        }
    }

    private static void show() {
        out("[" + player.name + "] health " + player.method_6032() + "/" + player.method_6063() + ", effects " + player.method_6026()
                + ", position " + player.getPos() + ", velocity " + player.method_18798() + ", fall " + player.field_6017 + ", air " + player.method_5669()
                + ", hunger " + player.method_7344() + ", fire " + player.fireTicks + ", hand " + player.method_6047()
                + ", armour " + player.method_5661() + ", inventory " + player.method_31548());
    }

    private static class_1309 nearest(String id) {
        return server.world.method_8390(class_1309.class, player.method_5829().method_1014(64), e -> e.type.id.equals(id) && e.method_5805()).stream()
                .min(Comparator.comparingDouble(e -> e.getPos().distanceTo(player.getPos()))).orElseThrow(() -> new IllegalArgumentException("no " + id + " nearby"));
    }

    private static class_1792 item(String id) {
        class_1792 item = class_1802.byId(id);
        if (item == null) throw new IllegalArgumentException("no item " + id);
        return item;
    }

    private static String lang(String key) throws IOException {
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream("assets/curselink/lang/en_us.json")) {
            JsonObject names = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return names.has(key) ? names.get(key).getAsString() : key;
        }
    }
}
