/*
 * Runs a mob that, on the server, walks up to one target player, sends him a question and then
 * acts out whichever reaction method the caller picks. Every server tick, method_5773 acts on the
 * current Mode. ASKING approaches and sends the question packet. WAITING only watches the player
 * until walkAwayAndDespawn, getInBoatAndLeave or startRageMode is called. The other modes count
 * modeTimer down until he is gone. setTargetPlayer and one of the question setters belong before
 * the first tick; without a player he is gone at once, and without a question he sends an empty
 * text. A synced MUTED flag, set with duct tape, makes him skip the question and repeat a muffled
 * sound.
 */
package com.example.entity;

import com.example.PhilosophersMod;
import com.example.item.ModItems;
import com.example.network.ModNetworking;
import com.example.sound.ModSounds;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.joml.Vector3f;

/**
 * Sokrates — walks up to a player, asks his question and reacts to the answer: he walks off,
 * sails off in a boat or rages until the player's game "crashes".
 */
public class SokratesEntity extends class_1314 {

    // Getrackt, damit der SokratesRenderer des Clients es sieht
    private static final class_2940<Boolean> MUTED =
        class_2945.method_12791(SokratesEntity.class, class_2943.field_13323);

    /**
     * ASKING is the start, and WAITING follows once the question is sent. CREEPER is entered only
     * through setCreeperTarget and RAGE only through startRageMode.
     */
    private enum Mode { ASKING, WAITING, CREEPER, WALKING_AWAY, BOAT, RAGE }

    private Mode mode = Mode.ASKING;
    /**
     * While null, the ASKING, WAITING and RAGE ticks call method_31472 at once, and awayFromPlayer
     * falls back to the creeper.
     */
    private UUID targetPlayer;
    private String questionText = "";
    /**
     * An entity id, -1 until setCreeperTarget is called. It is looked up again each tick, so an id
     * that no longer resolves counts as a vanished creeper.
     */
    private int creeperTarget = -1;
    /**
     * At 20 ticks a second, 200 is about 10 s, 100 about 5 s and 60 about 3 s. Only the CREEPER,
     * WALKING_AWAY, BOAT and RAGE branches decrement it.
     */
    private int modeTimer = 0;   // Ticks, die im aktuellen Modus noch bleiben
    /**
     * Counts only muted server ticks. With % 40 the sound plays on the 40th, 80th and every later
     * 40th muted tick.
     */
    private int soundTimer = 0;
    private class_1690 boat;

    public SokratesEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23719, 0.3)
            .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Gives MUTED its starting value, false, in the tracked data that isMuted reads.
        this.field_6011.method_12784(MUTED, false);
    }

    public void setTargetPlayer(UUID playerUuid)   { this.targetPlayer = playerUuid; }
    /**
     * Resolves the index now through PhilosophersMod.getQuestion and keeps only the resulting
     * text.
     */
    public void setQuestionIndex(int index)        { this.questionText = PhilosophersMod.getQuestion(index); }
    public void setCustomQuestionText(String text) { this.questionText = text; }
    public boolean isMuted()                       { return this.field_6011.method_12789(MUTED); }

    /** Stays by the creeper for ~10 s (the caller sets his name tag). */
    public void setCreeperTarget(int entityId) {
        this.creeperTarget = entityId;
        this.mode = Mode.CREEPER;
        this.modeTimer = 200;
    }

    /** Answer 0: walks off and is gone after ~5 s. */
    public void walkAwayAndDespawn() {
        // Adds a 16-long horizontal offset to his position to get a goal at his current height.
        // Example: standing 3 east and 4 south of the player, the length is 5, so the offset is
        // (9.6, 0, 12.8).
        class_243 away = awayFromPlayer(16.0);
        this.method_5942().method_6337(
            method_23317() + away.field_1352, method_23318(), method_23321() + away.field_1350, 1.0);
        this.mode = Mode.WALKING_AWAY;
        // Also reached from ASKING when he is muted, and from CREEPER when the creeper is gone or
        // the timer has run out.
        this.modeTimer = 100;
    }

    /** Answer 1: sails off in a boat; both are gone after ~5 s. */
    public void getInBoatAndLeave() {
        // Clears his path, then spawns the boat at his own position and seats him in it.
        this.method_5942().method_6340();
        this.boat = new class_1690(method_37908(), method_23317(), method_23318(), method_23321());
        method_37908().method_8649(this.boat);
        this.method_5804(this.boat);
        this.mode = Mode.BOAT;
        this.modeTimer = 100;
    }

    /** Answer 2: runs at the player for ~3 s, then crashes his game. */
    public void startRageMode(UUID playerUuid) {
        this.targetPlayer = playerUuid;
        this.mode = Mode.RAGE;
        // The target is replaced, so the crash packet goes to the player passed in here.
        this.modeTimer = 60;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Only an unmuted Sokrates takes tape. A second use falls through to super, and the stack
        // shrinks by one only on success.
        if (stack.method_31574(ModItems.DUCT_TAPE) && !isMuted()) {
            this.field_6011.method_12778(MUTED, true);
            stack.method_7934(1);
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Stops here in the client world, so modes, timers and packets run only on the server.
        if (method_37908().method_8608()) return;

        // Gedämpfte Hilferufe alle 2 Sekunden
        if (isMuted() && ++soundTimer % 40 == 0) {
            this.method_5783(ModSounds.MUFFLED_HELP, 1.0f, 1.0f);
        }

        // Looked up by UUID every tick, so a player no longer found in this world reads as null.
        class_1657 player = targetPlayer == null ? null : method_37908().method_18470(targetPlayer);
        switch (mode) {
            case ASKING -> {
                if (player == null) {
                    this.method_31472();
                } else if (method_5858(player) > 9.0) {
                    this.method_5942().method_6335(player, 1.0);
                } else {
                    this.method_5942().method_6340();
                    this.method_5988().method_35111(player);
                    if (isMuted()) {
                        walkAwayAndDespawn();
                    } else {
                        ServerPlayNetworking.send((class_3222) player, ModNetworking.QUESTION_CHANNEL,
                            ModNetworking.createQuestionPacket(method_5628(), questionText));
                        // Moving to WAITING sends the packet once; staying in ASKING would resend
                        // it on every tick he is near.
                        this.mode = Mode.WAITING;
                    }
                }
            }
            case WAITING -> {
                if (player == null) this.method_31472();
                else this.method_5988().method_35111(player);
            }
            case CREEPER -> {
                class_1297 creeper = method_37908().method_8469(creeperTarget);
                // Because || stops at the first true, modeTimer drops only while the creeper is
                // still found and method_5805 is true. He leaves after 200 such ticks, or as soon
                // as the creeper is gone.
                if (creeper == null || !creeper.method_5805() || --modeTimer <= 0) walkAwayAndDespawn();
                else this.method_5988().method_35111(creeper);
            }
            case WALKING_AWAY -> {
                if (--modeTimer <= 0) this.method_31472();
            }
            case BOAT -> {
                // The away vector, 0.3 long, is recomputed each tick from his current position
                // relative to the player.
                this.boat.method_18799(awayFromPlayer(0.3));
                if (--modeTimer <= 0) {
                    // The boat goes together with him, so no empty boat is left behind.
                    this.boat.method_31472();
                    this.method_31472();
                }
            }
            case RAGE -> {
                if (player == null) {
                    this.method_31472();
                    // Returns at once, since the navigation and the packet below need the player.
                    return;
                }
                this.method_5942().method_6335(player, 1.6);
                // Red dust, five particles per tick around his body, is spawned through the server
                // world.
                if (method_37908() instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(new class_2390(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f),
                        method_23317(), method_23318() + 1.0, method_23321(), 5, 0.4, 0.5, 0.4, 0.0);
                }
                if (--modeTimer <= 0) {
                    // Sent once, after 60 ticks, because he is removed in the same step.
                    ServerPlayNetworking.send((class_3222) player, ModNetworking.CRASH_CHANNEL,
                        ModNetworking.createCrashPacket());
                    this.method_31472();
                }
            }
        }
    }

    /** An offset of that length pointing away from his player (or creeper). */
    private class_243 awayFromPlayer(double length) {
        // Prefers the player. Only when targetPlayer is null is the creeper id used, so with both
        // set he moves away from the player.
        class_1297 from = targetPlayer != null
            ? method_37908().method_18470(targetPlayer)
            : method_37908().method_8469(creeperTarget);
        // With no entity found, the direction is +x: dx 1, dz 0.
        double dx = from == null ? 1.0 : method_23317() - from.method_23317();
        double dz = from == null ? 0.0 : method_23321() - from.method_23321();
        // The 0.001 floor avoids dividing by zero when he stands exactly on the entity. The vector
        // then comes out as (0, 0, 0).
        double len = Math.max(Math.sqrt(dx * dx + dz * dz), 0.001);
        return new class_243(dx / len * length, 0.0, dz / len * length);
    }
}
