/*
 * Registers the mod's content on the server and then summons Sokrates near a player with a
 * question in several cases: when the player kills something, blocks a projectile with a shield,
 * or, on each tick, is near a creeper, near a burning furnace, or standing still. A timer also
 * spawns Diogenes next to villagers. A network receiver applies a client's numbered answer to the
 * Sokrates entity it names. The event lambdas share the cooldown sets and tick counters held in
 * instance fields. Question text comes from ModTranslations by key, either a fixed key per trigger
 * or one picked from QUESTION_KEYS.
 */
package com.example;

import com.example.block.ModBlocks;
import com.example.entity.DiogenesEntity;
import com.example.entity.ModEntities;
import com.example.entity.SokratesEntity;
import com.example.item.ModItems;
import com.example.network.ModNetworking;
import com.example.sound.ModSounds;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1548;
import net.minecraft.class_1646;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3489;
import net.minecraft.class_8103;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PhilosophersMod implements ModInitializer {

    public static final String MOD_ID = "philosophers_mod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * One shared generator supplies every spawn chance, offset, angle and question pick in this
     * class.
     */
    public static final Random RANDOM = new Random();

    // ============================================================
    //  FRAGEN — Übersetzungsschlüssel der Standardfragen.
    // ============================================================
    public static final String[] QUESTION_KEYS = {
        "q.sword",    // 0
        "q.armor",    // 1
        "q.food",     // 2
        "q.house",    // 3
        "q.diamond",  // 4
        "q.torch",    // 5
        "q.bow",      // 6
        "q.bed",      // 7
        "q.burger",   // 8
    };

    /** Holt eine Frage basierend auf dem Index (wechselt je nach MC-Sprache). */
    public static String getQuestion(int questionIndex) {
        // The modulo wraps any non-negative index, e.g. 11 % 9 = 2 gives "q.food". A negative
        // index leaves a negative remainder and throws ArrayIndexOutOfBoundsException.
        String key = QUESTION_KEYS[questionIndex % QUESTION_KEYS.length];
        // The returned text depends on the language last passed to ModTranslations.setLang.
        return ModTranslations.get(key);
    }

    // ============================================================
    //  FELDER
    // ============================================================
    private final Set<Integer> askedCreepers = new HashSet<>();
    /**
     * Holds the UUIDs of players who already got the furnace question. The set is emptied with
     * shieldCooldown on the shared 600-tick reset, so each player gets at most one of each per
     * window.
     */
    private final Set<UUID> furnaceCooldown = new HashSet<>();
    /**
     * This counter is global, not per player: a player added just before a reset may be asked
     * again after only a few ticks.
     */
    private int cooldownTimer = 0;
    private final Set<UUID> shieldCooldown = new HashSet<>();
    /**
     * Holds each player's position from the previous tick. Comparing it with the current one
     * drives the still-standing count in afkTicks.
     */
    private final Map<UUID, class_243> lastPlayerPositions = new HashMap<>();
    private final Map<UUID, Integer> afkTicks = new HashMap<>();
    /**
     * A player stays in this set until they move, so the idle question comes once per idle
     * stretch.
     */
    private final Set<UUID> afkAsked = new HashSet<>();
    /**
     * Counts ticks toward the next Diogenes roll, which happens every 1200 ticks.
     */
    private int diogenesSpawnTimer = 0;

    @Override
    public void onInitialize() {
        // The content is registered first, because the handlers below build entities from
        // ModEntities.SOKRATES and ModEntities.DIOGENES.
        ModEntities.register();
        ModItems.register();
        ModSounds.register();
        ModBlocks.register();

        // ---- Netzwerk: Server empfängt Antworten von Clients ----
        ServerPlayNetworking.registerGlobalReceiver(
            ModNetworking.ANSWER_CHANNEL,
            (server, player, handler, buf, responseSender) -> {

                // The entity id is read first and then the answer, so this order must match what
                // the client writes to ANSWER_CHANNEL.
                int entityId     = buf.method_10816();
                int answerChoice = buf.method_10816();

                // The buffer is read where the packet arrives, but all world access is deferred to
                // the server thread through server.execute.
                server.execute(() -> {
                    class_3218 world = (class_3218) player.method_37908();
                    // The id is resolved only in the answering player's own world; if it names
                    // nothing or a non-Sokrates entity, the answer is dropped.
                    class_1297 entity = world.method_8469(entityId);

                    if (entity instanceof SokratesEntity sokrates) {
                        // Any value other than 1 or 2, including 0 or a negative number, falls
                        // through to walking away.
                        if (answerChoice == 1) {
                            // Antwort 1 → ins Boot steigen und wegfahren
                            sokrates.getInBoatAndLeave();
                        } else if (answerChoice == 2) {
                            // Antwort 2 → Rage Mode starten
                            sokrates.startRageMode(player.method_5667());
                        } else {
                            // Sonst → nur weggehen
                            sokrates.walkAwayAndDespawn();
                        }
                    }
                });
            }
        );

        // ---- Spieler tötet ein Lebewesen → Sokrates (30 %) ----
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Only deaths whose damage source names a server player as attacker can summon
            // Sokrates.
            class_1297 attacker = damageSource.method_5529();

            if (attacker instanceof class_3222 player) {
                // nextFloat is uniform in [0, 1), so this holds on 30 % of such kills.
                if (RANDOM.nextFloat() < 0.3f) {
                    String question = getContextualQuestion(player);
                    spawnSokratesNearPlayerWithQuestion(player, question);
                }
            }
        });

        // ---- Spieler blockt ein Projektil mit Schild → Sokrates ----
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((class_1309 entity, class_1282 damageSource, float amount) -> {
            if (entity instanceof class_3222 player) {
                if (player.method_6039()) {
                    if (damageSource.method_48789(class_8103.field_42247)) {
                        // Each player gets one shield question per cooldown window; the UUID is
                        // added before spawning, so repeated hits in the same tick do not stack.
                        if (!shieldCooldown.contains(player.method_5667())) {
                            shieldCooldown.add(player.method_5667());
                            spawnSokratesNearPlayerWithQuestion(player, ModTranslations.get("q.shield"));
                        }
                    }
                }
            }
            // The callback always returns true, so it only observes the hit and never cancels the
            // damage.
            return true;
        });

        // ---- Tick-basierte Events ----
        ServerTickEvents.END_SERVER_TICK.register(server -> {

            // Cooldowns zurücksetzen (alle 30 Sekunden)
            cooldownTimer++;
            if (cooldownTimer >= 600) {
                cooldownTimer = 0;
                furnaceCooldown.clear();
                shieldCooldown.clear();
            }

            // The creeper and furnace checks below run once per online player per tick.
            for (class_3222 player : server.method_3760().method_14571()) {
                class_3218 world = (class_3218) player.method_37908();

                // ---- Creeper-Detektor ----
                List<class_1548> creepers = world.method_18467(
                    class_1548.class,
                    player.method_5829().method_1014(12.0)
                );

                for (class_1548 creeper : creepers) {
                    // Nur zündende Creeper, die noch nicht gefragt wurden
                    if (creeper.method_7007() <= 0 || askedCreepers.contains(creeper.method_5628())) {
                        continue;
                    }
                    // The creeper's entity id is remembered so it triggers only one Sokrates until
                    // askedCreepers is cleared every 200 ticks.
                    askedCreepers.add(creeper.method_5628());
                    creeper.method_7005(-1);
                    creeper.method_5980(null);

                    SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, world);
                    // Each offset lies in [-2, 2), e.g. nextDouble 0.75 gives (0.25) * 4 = 1
                    // block.
                    double offsetX = (RANDOM.nextDouble() - 0.5) * 4.0;
                    double offsetZ = (RANDOM.nextDouble() - 0.5) * 4.0;
                    // This spawn uses the creeper's own height instead of a heightmap lookup like
                    // the other spawns.
                    sokrates.method_5808(
                        creeper.method_23317() + offsetX,
                        creeper.method_23318(),
                        creeper.method_23321() + offsetZ,
                        0, 0
                    );
                    sokrates.method_5665(class_2561.method_43470(
                        "§e\"" + ModTranslations.get("q.creeper") + "\""
                    ));
                    sokrates.method_5880(true);
                    // The creeper's id is handed to Sokrates so the entity can refer back to it.
                    sokrates.setCreeperTarget(creeper.method_5628());

                    world.method_8649(sokrates);
                    // The break stops the loop, so at most one creeper per player is handled per
                    // tick.
                    break;
                }

                // ---- Brennender Ofen in der Nähe ----
                if (!furnaceCooldown.contains(player.method_5667())) {
                    // The scan only runs with chance 0.002 per tick, about once every 500 ticks on
                    // average.
                    if (RANDOM.nextFloat() < 0.002f) {
                        class_2338 playerPos = player.method_24515();
                        boolean foundFurnace = false;

                        // The box spans 7 × 3 × 7 = 147 block positions around the player's feet.
                        for (class_2338 pos : class_2338.method_10097(
                            playerPos.method_10069(-3, -1, -3),
                            playerPos.method_10069(3, 1, 3)
                        )) {
                            if (world.method_8320(pos).method_26204() instanceof class_2363) {
                                // A block only counts if it is of that block class and its state
                                // property is also true.
                                if (world.method_8320(pos).method_11654(class_2363.field_11105)) {
                                    foundFurnace = true;
                                    break;
                                }
                            }
                        }

                        // The cooldown is set only when a matching block was found, so a failed
                        // scan can be retried on a later tick.
                        if (foundFurnace) {
                            furnaceCooldown.add(player.method_5667());
                            spawnSokratesNearPlayerWithQuestion(player, ModTranslations.get("q.furnace"));
                        }
                    }
                }
            }

            // ---- AFK-Timer ----
            for (class_3222 player : server.method_3760().method_14571()) {
                UUID uuid = player.method_5667();
                class_243 currentPos = player.method_19538();
                class_243 lastPos = lastPlayerPositions.get(uuid);

                // A player's first tick has no stored position and goes to the reset branch. After
                // that, a change below 0.01 counts as standing still.
                if (lastPos != null && lastPos.method_1025(currentPos) < 0.01) {
                    afkTicks.merge(uuid, 1, Integer::sum);
                } else {
                    afkTicks.put(uuid, 0);
                    afkAsked.remove(uuid);
                }

                lastPlayerPositions.put(uuid, currentPos);

                // 1200 ticks is one minute at 20 ticks per second.
                if (afkTicks.getOrDefault(uuid, 0) >= 1200 && !afkAsked.contains(uuid)) {
                    afkAsked.add(uuid);
                    spawnSokratesNearPlayerWithQuestion(player, ModTranslations.get("q.afk"));
                }
            }

            // Creeper Detektor Cooldowns reset
            if (server.method_3780() % 200 == 0) {
                // This clearing uses the server's own tick counter modulo 200, independent of
                // cooldownTimer.
                askedCreepers.clear();
            }

            // ---- Diogenes Spawner ----
            diogenesSpawnTimer++;
            // Every 1200 ticks each online player gets a separate 10 % roll.
            if (diogenesSpawnTimer >= 1200) {
                diogenesSpawnTimer = 0;

                for (class_3222 player : server.method_3760().method_14571()) {
                    if (RANDOM.nextFloat() < 0.10f) {
                        class_3218 world = (class_3218) player.method_37908();

                        List<class_1646> villagers = world.method_18467(
                            class_1646.class,
                            player.method_5829().method_1014(32.0)
                        );

                        // A spawn needs at least one villager within 32 blocks of the player's
                        // bounding box.
                        if (villagers.isEmpty()) continue;

                        List<DiogenesEntity> nearby = world.method_18467(
                            DiogenesEntity.class,
                            player.method_5829().method_1014(48.0)
                        );
                        // No spawn happens if any Diogenes is already within 48 blocks. This check
                        // runs per player, so players far apart can each get one.
                        if (!nearby.isEmpty()) continue;

                        class_1646 v = villagers.get(RANDOM.nextInt(villagers.size()));
                        DiogenesEntity diogenes = new DiogenesEntity(ModEntities.DIOGENES, world);

                        // Each offset lies in [-3, 3) blocks around the chosen villager.
                        double ox = (RANDOM.nextDouble() - 0.5) * 6.0;
                        double oz = (RANDOM.nextDouble() - 0.5) * 6.0;
                        // Only x and z matter here; the y of 0 is replaced by the heightmap's
                        // surface height at that column.
                        class_2338 surfacePos = world.method_8598(
                            class_2902.class_2903.field_13203,
                            class_2338.method_49637(v.method_23317() + ox, 0, v.method_23321() + oz)
                        );
                        // Adding 0.5 places the entity at the centre of the block, and the yaw is
                        // random in [0, 360).
                        diogenes.method_5808(
                            surfacePos.method_10263() + 0.5,
                            surfacePos.method_10264(),
                            surfacePos.method_10260() + 0.5,
                            (float)(RANDOM.nextDouble() * 360),
                            0
                        );
                        world.method_8649(diogenes);
                    }
                }
            }
        });

        LOGGER.info("Philosophen Mod geladen! Sokrates und Diogenes sind bereit.");
    }

    // ----------------------------------------------------------
    // Sokrates in der Nähe eines Spielers spawnen (Standard: Index in QUESTION_KEYS)
    // ----------------------------------------------------------
    private void spawnSokratesNearPlayer(class_3222 player, int questionIndex) {
        // Sets the question by index into QUESTION_KEYS, whereas
        // spawnSokratesNearPlayerWithQuestion passes ready text.
        class_3218 world = (class_3218) player.method_37908();
        SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, world);

        // This picks a point on a ring 8 to 15 blocks from the player, e.g. angle 0 and dist 10
        // gives x + 10 at the same z.
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        double dist = 8.0 + RANDOM.nextDouble() * 7.0;
        double x = player.method_23317() + Math.cos(angle) * dist;
        double z = player.method_23321() + Math.sin(angle) * dist;

        // The spawn height comes from the heightmap at the chosen column, so Sokrates lands on the
        // surface.
        class_2338 surfacePos = world.method_8598(
            class_2902.class_2903.field_13203,
            class_2338.method_49637(x, 0, z)
        );

        sokrates.method_5808(
            surfacePos.method_10263() + 0.5,
            surfacePos.method_10264(),
            surfacePos.method_10260() + 0.5,
            (float)(RANDOM.nextDouble() * 360),
            0
        );

        // The player's UUID ties this Sokrates to the player who triggered it.
        sokrates.setTargetPlayer(player.method_5667());
        sokrates.setQuestionIndex(questionIndex);
        world.method_8649(sokrates);
    }

    // ----------------------------------------------------------
    // Sokrates in der Nähe eines Spielers spawnen (Frage als Text)
    // ----------------------------------------------------------
    private void spawnSokratesNearPlayerWithQuestion(class_3222 player, String questionText) {
        class_3218 world = (class_3218) player.method_37908();
        SokratesEntity sokrates = new SokratesEntity(ModEntities.SOKRATES, world);

        // Uses the same 8 to 15 block ring placement as spawnSokratesNearPlayer.
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        double dist = 8.0 + RANDOM.nextDouble() * 7.0;
        double x = player.method_23317() + Math.cos(angle) * dist;
        double z = player.method_23321() + Math.sin(angle) * dist;

        class_2338 surfacePos = world.method_8598(
            class_2902.class_2903.field_13203,
            class_2338.method_49637(x, 0, z)
        );

        sokrates.method_5808(
            surfacePos.method_10263() + 0.5,
            surfacePos.method_10264(),
            surfacePos.method_10260() + 0.5,
            (float)(RANDOM.nextDouble() * 360),
            0
        );

        sokrates.setTargetPlayer(player.method_5667());
        // Passes already translated text, so the language is fixed at spawn time.
        sokrates.setCustomQuestionText(questionText);
        world.method_8649(sokrates);
    }

    private String getContextualQuestion(class_3222 player) {
        // The question depends only on the stack in the killer's main hand.
        class_1799 mainHand = player.method_6047();

        // The checks run in order: the first tag gives the sword question, two specific items give
        // the bow question, and two further tags also map to the sword question.
        if (mainHand.method_31573(class_3489.field_42611)) {
            return ModTranslations.get("q.sword");
        } else if (mainHand.method_31574(class_1802.field_8102) || mainHand.method_31574(class_1802.field_8399)) {
            return ModTranslations.get("q.bow");
        } else if (mainHand.method_31573(class_3489.field_42612) || mainHand.method_31573(class_3489.field_42614)) {
            return ModTranslations.get("q.sword");
        } else {
            // nextInt(QUESTION_KEYS.length) returns 0 to 8, so the modulo in getQuestion has no
            // effect here.
            return getQuestion(RANDOM.nextInt(QUESTION_KEYS.length));
        }
    }
}
