// Stand-in for Minecraft's MinecraftServer: one world, its players and the tick loop.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer implements Executor {
    public final class_3218 world = new class_3218(this);
    final class_3324 playerManager = new class_3324();
    int ticks;

    public class_3324 method_3760() { return playerManager; }
    public int method_3780() { return ticks; }
    public void execute(Runnable task) { task.run(); }

    public void tick() {
        // No start-of-tick event fires, unlike Fabric.
        ticks++;
        for (class_1297 entity : new ArrayList<>(world.entities)) if (!entity.method_31481()) entity.method_5773();
        world.entities.removeIf(class_1297::method_31481);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
