// Stand-in for the game's start: loads the mod from fabric.mod.json as Fabric Loader would, then lets a user act as the player.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.MinecraftServer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.Inject;

public class Main {
    public static MinecraftServer server;
    public static class_3222 player;
    public static class_310 client;
    static final Map<class_1299<?>, class_897<class_1297>> renderers = new HashMap<>();
    static final Map<String, class_1792> items = new HashMap<>();

    public static void main(String[] args) throws Exception {
        boot();
        System.out.println("Ready.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; client.running && (line = in.readLine()) != null; ) if (!line.isBlank()) System.out.print(run(line.trim()));
    }

    /** A fresh game: the mod's entrypoints and client mixins, then a world with one player at (0.5, 64, 0.5). */
    @SuppressWarnings("unchecked")
    public static void boot() throws Exception {
        Event.ALL.forEach(event -> event.listeners.clear());
        ServerPlayNetworking.RECEIVERS.clear();
        ClientPlayNetworking.RECEIVERS.clear();
        class_963.HEAD.clear();
        JsonObject mod = json("fabric.mod.json");
        for (String side : new String[] {"main", "client"}) {
            // Each entrypoint is read as a plain class-name string, unlike Fabric Loader, which
            // also accepts an object with an adapter and a value.
            for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object instance = Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
                if (instance instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) instance).onInitializeClient();
            }
        }
        // Each mixins entry is read as a config file name string, while Fabric Loader also accepts
        // an object with config and environment fields.
        for (JsonElement config : mod.getAsJsonArray("mixins")) applyClientMixins(json(config.getAsString()));
        class_5617.class_5618 context = new class_5617.class_5618();
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, (class_897<class_1297>) factory.create(context)));
        renderers.put(class_1299.VILLAGER, (class_897<class_1297>) (class_897<?>) new class_963(context));
        items.put("sword", new class_1792(null));
        items.put("axe", new class_1792(null));
        class_3489.field_42611.members.add(items.get("sword"));
        class_3489.field_42612.members.add(items.get("axe"));
        items.put("bow", class_1802.field_8102);
        items.put("crossbow", class_1802.field_8399);
        items.put("duct_tape", class_7923.field_41178.entries().get(new class_2960("philosophers_mod", "duct_tape")));
        server = new MinecraftServer();
        player = new class_3222(server.world);
        player.method_5808(0.5, 64, 0.5, 0, 0);
        server.world.method_8649(player);
        server.method_3760().method_14571().add(player);
        client = class_310.instance = new class_310();
        client.player = player;
    }

    /** Hangs each HEAD injection of the listed client mixins on its target, as Mixin would; a missing target stops the start. */
    static void applyClientMixins(JsonObject config) throws Exception {
        // Only the config's client list is read. Mixin would also apply the mixins listed for both
        // sides.
        for (JsonElement name : config.getAsJsonArray("client")) {
            String className = config.get("package").getAsString() + "." + name.getAsString();
            ClassNode node = new ClassNode();
            try (InputStream in = resource(className.replace('.', '/') + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            // @Mixin is kept in the class file only, so it is read from there
            Class<?> target = Class.forName(((List<Type>) node.invisibleAnnotations.get(0).values.get(1)).get(0).getClassName());
            Class<?> mixin = Class.forName(className);
            Object instance = mixin.getConstructor().newInstance();
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null) continue;
                Method method = null;
                for (Method m : target.getDeclaredMethods()) if ((m.getName() + Type.getMethodDescriptor(m)).equals(inject.method()[0])) method = m;
                if (method == null) throw new IllegalStateException("Mixin " + className + ": no target " + inject.method()[0] + " in " + target.getName());
                // Only a cancellable HEAD injection into method_4151 takes effect, by being added
                // to class_963.HEAD. Mixin would apply every injection point on any target method.
                if (method.getName().equals("method_4151") && inject.at()[0].value().equals("HEAD") && inject.cancellable()) {
                    handler.setAccessible(true);
                    class_963.HEAD.add((villager, callback) -> {
                        try {
                            handler.invoke(instance, villager, callback);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
        }
    }

    /** Runs one command as the player and returns what the game shows. */
    public static String run(String line) {
        String[] a = line.split("\\s+");
        StringBuilder out = new StringBuilder();
        class_3218 world = server.world;
        class_1297 e = a.length > 1 && a[1].matches("\\d+") ? world.method_8469(Integer.parseInt(a[1])) : null;
        switch (a[0]) {
            case "tick" -> {
                for (int i = Integer.parseInt(a[1]); i > 0 && client.running; i--) {
                    server.tick();
                    client.tick();
                }
            }
            case "spawn" -> {
                e = a[1].equals("creeper") ? new class_1548(class_1299.CREEPER, world) : new class_1646(class_1299.VILLAGER, world);
                e.method_5808(Double.parseDouble(a[2]), 64, Double.parseDouble(a[3]), 0, 0);
                world.method_8649(e);
                out.append("spawned #").append(e.id).append("\n");
            }
            case "ignite" -> ((class_1548) e).method_7005(1);
            case "furnace" -> world.method_8501(new class_2338(Integer.parseInt(a[1]), 64, Integer.parseInt(a[2])),
                (class_2680) class_2246.field_10181.method_9564().method_11657(class_2363.field_11105, true));
            case "hold" -> player.mainHand = a[1].equals("nothing") ? class_1799.field_8037 : new class_1799(items.get(a[1]), 1);
            case "kill" -> out.append(e.method_5643(player.method_48923().method_48802(player), ((class_1309) e).health) && !e.method_5805() ? "killed\n" : "not killed\n");
            case "shield" -> {
                player.blocking = true;
                player.method_5643(new class_1282(null, class_8103.field_42247), 4.0f);
                player.blocking = false;
            }
            case "use" -> out.append(e.method_5688(player, class_1268.field_5808) == class_1269.field_5812 ? "SUCCESS\n" : "PASS\n");
            case "move" -> player.method_5808(Double.parseDouble(a[1]), 64, Double.parseDouble(a[2]), 0, 0);
            case "click" -> ((class_4185) client.field_1755.field_22786.stream().filter(c -> c instanceof class_4185).toList().get(Integer.parseInt(a[1]) - 1)).method_25306();
            case "lang" -> client.method_1526().method_4667(a[1]);
            case "look" -> look(out, world);
            default -> out.append("unknown command: ").append(line).append("\n");
        }
        return out.toString();
    }

    static void look(StringBuilder out, class_3218 world) {
        out.append("tick ").append(server.method_3780()).append("\n");
        for (class_1297 e : world.entities) {
            out.append(String.format("#%d %s at (%.1f, %.1f, %.1f)", e.id, e.type.name, e.x, e.y, e.z));
            if (e.customName != null) out.append(" name \"").append(e.customName.getString().replaceAll("§.", "")).append((renderers.containsKey(e.type) ? renderers.get(e.type).method_3921(e) : e.nameVisible) ? "\" shown" : "\"");
            if (e instanceof class_1309 living) out.append(" health ").append(living.health);
            if (e instanceof class_1548 creeper) out.append(" fuse ").append(creeper.fuseSpeed).append(creeper.target == null ? "" : " has a target");
            if (e.vehicle != null) out.append(" riding #").append(e.vehicle.id);
            class_2960 texture = renderers.containsKey(e.type) ? renderers.get(e.type).method_3931(e) : null;
            if (texture != null) out.append(" texture ").append(texture).append(texture.namespace().equals("minecraft")
                || Main.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null ? "" : " MISSING");
            out.append("\n");
        }
        class_7923.field_41175.entries().forEach((id, block) -> world.blocks.forEach((pos, state) -> {
            if (state.block == block) out.append(String.format("block %s at (%d, %d, %d)%s%s%s\n", id, pos.x(), pos.y(), pos.z(),
                block.settings.collidable ? "" : " no-collision", block.settings.breaksInstantly ? " breaks-instantly" : "",
                block.settings.pistonBehavior == class_3619.field_15971 ? " piston-destroys" : ""));
        }));
        Map<String, Integer> emitted = new LinkedHashMap<>();
        world.emitted.forEach(line -> emitted.merge(line, 1, Integer::sum));
        emitted.forEach((line, n) -> out.append(line).append(n > 1 ? " (" + n + " times)\n" : "\n"));
        world.emitted.clear();
        if (client.field_1755 != null) {
            class_332 context = new class_332();
            client.field_1755.method_25394(context, 0, 0, 0);
            out.append("screen ").append(client.field_1755.title.getString()).append(client.field_1755.method_25421() ? " (pauses the game)\n" : "\n");
            context.drawn.forEach(line -> out.append("  ").append(line).append("\n"));
        }
    }

    static JsonObject json(String name) throws Exception {
        try (InputStream in = resource(name)) {
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
    }

    static InputStream resource(String name) { return Main.class.getClassLoader().getResourceAsStream(name); }
}
