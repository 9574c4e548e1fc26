// Stand-in for Minecraft's MinecraftClient: language, screen, client tick; a crash report stops it at the next frame.
package net.minecraft;

import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
    static class_310 instance;
    public class_437 field_1755;
    public class_3222 player;
    public class_128 crashReport;
    boolean running = true;
    final class_1076 languageManager = new class_1076();

    public static class_310 method_1551() { return instance; }
    public class_1076 method_1526() { return languageManager; }
    public void method_1494(class_128 report) { crashReport = report; }
    public void execute(Runnable task) { task.run(); }
    /**
     * Uses a fixed 400 by 240 size, not the window's scaled size.
     */
    public void method_1507(class_437 screen) { field_1755 = screen; if (screen != null) screen.method_25423(this, 400, 240); }

    /**
     * No start-of-tick event fires, unlike Fabric.
     */
    void tick() {
        if (crashReport != null) {
            System.out.println(crashReport.method_568());
            running = false;
        } else ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
