/*
 * Sets up the client side: it detects the game language once and passes it to ModTranslations, and
 * registers renderers for Sokrates and Diogenes. It also handles two server packets. One opens
 * SokratesDialogScreen with a question for an entity id. The other builds a crash report from
 * translated strings and hands it to the client.
 */
package com.example;

import com.example.client.renderer.PhilosopherRenderer;
import com.example.client.renderer.SokratesRenderer;
import com.example.client.screen.SokratesDialogScreen;
import com.example.entity.ModEntities;
import com.example.network.ModNetworking;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_128;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class PhilosophersModClient implements ClientModInitializer {

    /**
     * Diogenes uses the generic PhilosopherRenderer with this texture, while Sokrates has its own
     * renderer class.
     */
    private static final class_2960 DIOGENES_TEXTURE =
        new class_2960(PhilosophersMod.MOD_ID, "textures/entity/diogenes.png");

    // Wird einmalig gesetzt, sobald der LanguageManager
    // des Clients verfügbar ist.
    private static boolean langDetected = false;

    @Override
    public void onInitializeClient() {

        // ---- MC-Sprache erkennen & Mod-Übersetzungen setzen ----
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The check is polled every client tick until the language manager is non-null; the
            // flag then stops it from running again.
            if (!langDetected && client.method_1526() != null) {
                langDetected = true;
                String mcLang = client.method_1526().method_4669();
                PhilosophersMod.LOGGER.info(
                    "[PhilosophersMod] Detected MC language: '{}' → setting mod lang to '{}'",
                    mcLang, mcLang != null && mcLang.startsWith("de") ? "de" : "en"
                );
                // Any code starting with "de", e.g. "de_de" or "de_at", selects German; every
                // other code, including null, selects English.
                ModTranslations.setLang(
                    mcLang != null && mcLang.startsWith("de") ? "de" : "en"
                );
            }
        });

        // Sokrates rendern
        EntityRendererRegistry.register(
            ModEntities.SOKRATES,
            SokratesRenderer::new
        );

        // Diogenes rendern
        EntityRendererRegistry.register(
            ModEntities.DIOGENES,
            ctx -> new PhilosopherRenderer<>(ctx, DIOGENES_TEXTURE)
        );

        // Netzwerk: Client empfängt Frage vom Server → Dialog öffnen
        ClientPlayNetworking.registerGlobalReceiver(
            ModNetworking.QUESTION_CHANNEL,
            (client, handler, buf, responseSender) -> {
                // The entity id comes before the string, matching the order the server writes to
                // QUESTION_CHANNEL.
                int entityId = buf.method_10816();
                String questionText = buf.method_19772();

                // The screen is opened on the client thread via client.execute, not on the thread
                // that received the packet.
                client.execute(() -> {
                    class_310.method_1551().method_1507(
                        new SokratesDialogScreen(entityId, questionText)
                    );
                });
            }
        );

        // Netzwerk: Client empfängt Crash-Signal vom Server → simulierter Absturz
        ClientPlayNetworking.registerGlobalReceiver(
            ModNetworking.CRASH_CHANNEL,
            (client, handler, buf, responseSender) -> {
                client.execute(() -> {
                    // All crash report texts are looked up through ModTranslations, so they follow
                    // the language chosen above.
                    class_128 report = new class_128(
                        ModTranslations.get("crash.title"),
                        new RuntimeException("Sokrates Rage Mode")
                    );
                    report.method_562(ModTranslations.get("crash.category"))
                          .method_578(ModTranslations.get("crash.detail1"),
                               ModTranslations.get("crash.detail1.value"))
                          .method_578(ModTranslations.get("crash.detail2"),
                               ModTranslations.get("crash.detail2.value"));
                    // The assembled report is handed to the running client instance.
                    class_310.method_1551().method_1494(report);
                });
            }
        );
    }
}
