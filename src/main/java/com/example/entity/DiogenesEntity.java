/*
 * Defines a mob that, on the server, drops a block and particles at its feet on a timer. Through
 * an inner goal, it also walks to a random nearby adult villager and sprays it with particles. The
 * tick override counts peeCooldown down and advances poopTimer. The goal reads and writes
 * peeCooldown on the outer instance, so the two share that state. The villager goal is registered
 * at priority 1, second only to the goal at 0.
 */
package com.example.entity;

import com.example.block.ModBlocks;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.joml.Vector3f;

/**
 * Diogenes — the Cynic poops regularly onto the ground and approaches
 * villagers to pee on them.
 */
public class DiogenesEntity extends class_1314 {

    /**
     * Ticks left before the villager goal may start again. It is set to 100 when a spray ends.
     */
    private int peeCooldown = 0;
    /**
     * Counts server ticks toward the next drop and is reset to 0 once it reaches 1200.
     */
    private int poopTimer   = 0;

    public DiogenesEntity(class_1299<? extends class_1314> type, class_1937 world) {
        super(type, world);
        this.method_5971();
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1314.method_26828()
            .method_26868(class_5134.field_23716, 20.0)
            .method_26868(class_5134.field_23719, 0.35)
            .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new PeeOnVillagerGoal());
        this.field_6201.method_6277(2, new class_1394(this, 0.8));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(4, new class_1376(this));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The cooldown stops at 0, so the goal's start check passes again 100 ticks after a spray
        // ends.
        if (this.peeCooldown > 0) this.peeCooldown--;

        // Only the server side advances the timer and places blocks.
        if (!this.method_37908().method_8608()) {
            // Poop every 1200 ticks (~60 s)
            this.poopTimer++;
            if (this.poopTimer >= 1200) {
                this.poopTimer = 0;
                if (this.method_37908() instanceof class_3218 serverWorld) {
                    class_2338 pos = this.method_24515();
                    // The block is placed only if the cell at the entity's position is air, so it
                    // never replaces an existing block. The particles spawn either way.
                    if (serverWorld.method_8320(pos).method_26215()) {
                        serverWorld.method_8501(pos, ModBlocks.POOP.method_9564());
                    }
                    // Spawns 8 particles 0.1 above the feet, spread 0.15 horizontally and 0.05
                    // vertically.
                    serverWorld.method_14199(class_2398.field_11251,
                        this.method_23317(), this.method_23318() + 0.1, this.method_23321(),
                        8, 0.15, 0.05, 0.15, 0.01);
                }
            }
        }
    }

    @Override public boolean method_5974(double distanceSquared) { return false; }
    @Override public boolean method_5655()                       { return true; }

    // ── Goals ──────────────────────────────────────────────────────────────

    /**
     * Walk to a random villager within 16 blocks and pee on them for ~5 seconds.
     */
    class PeeOnVillagerGoal extends class_1352 {

        private class_1646 target;
        private int peeTimer = 0;

        PeeOnVillagerGoal() {
            // Claims two control flags, so other goals needing the same flags are held back while
            // this one runs.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            if (peeCooldown > 0) return false;
            List<class_1646> nearby = method_37908().method_8390(
                class_1646.class,
                method_5829().method_1014(16.0),
                v -> v.method_5805() && !v.method_6109()
            );
            if (nearby.isEmpty()) return false;
            // Picks uniformly among living, non-baby villagers inside the hitbox grown by 16
            // blocks each way. The pick stays in target until the goal clears it.
            target = nearby.get(method_6051().method_43048(nearby.size()));
            return true;
        }

        @Override public boolean method_6266() {
            // The goal keeps running while the target lives and is less than 16 blocks away, since
            // 256 is 16 squared. Clearing target ends it.
            return target != null && target.method_5805() && method_5858(target) < 256;
        }

        @Override public void method_6269() { peeTimer = 0; }

        @Override
        public void method_6268() {
            if (target == null) return;
            method_5988().method_35111(target);

            double dist = method_5858(target);
            // The 4.0 is a squared distance. The mob walks at speed 1.2 until it is within 2
            // blocks, then stops and sprays. peeTimer only advances while in range, so walking
            // pauses the count.
            if (dist > 4.0) {
                method_5942().method_6335(target, 1.2);
            } else {
                method_5942().method_6340();
                peeTimer++;

                // Fountain arc: 11 yellow droplets from belly to target
                if (method_37908() instanceof class_3218 serverWorld) {
                    double startX = method_23317();
                    double startY = method_23318() + 0.8;
                    double startZ = method_23321();

                    double endX = target.method_23317();
                    double endY = target.method_23318() + 0.5;
                    double endZ = target.method_23321();

                    double dx = endX - startX;
                    double dy = endY - startY;
                    double dz = endZ - startZ;

                    // Horizontal distance drives the arc height
                    double hDist = Math.sqrt(dx * dx + dz * dz);
                    // The peak rises with horizontal distance but is never below 0.5. For example,
                    // 2 blocks apart gives max(0.5, 0.7) = 0.7.
                    double arcHeight = Math.max(0.5, hDist * 0.35);

                    // Yellow pee particle: R=1, G=0.867, B=0
                    class_2390 peeParticle = new class_2390(
                        new Vector3f(1.0f, 0.867f, 0.0f), 1.0f);

                    int drops = 10;
                    for (int i = 0; i <= drops; i++) {
                        double t = (double) i / drops;
                        double px = startX + dx * t;
                        // 4t(1−t) is 0 at both ends and 1 at t = 0.5, so the middle droplet sits
                        // arcHeight above the straight line. The loop places 11 points from t = 0
                        // to 1 in steps of 0.1.
                        double py = startY + dy * t + arcHeight * 4.0 * t * (1.0 - t);
                        double pz = startZ + dz * t;
                        serverWorld.method_14199(peeParticle, px, py, pz, 1, 0.02, 0.02, 0.02, 0.0);
                    }
                    // Impact splash on target
                    serverWorld.method_14199(peeParticle,
                        endX, endY, endZ,
                        3, 0.15, 0.1, 0.15, 0.0);

                    // Damage target every second
                    if (peeTimer % 20 == 0) {
                        // One damage point lands every 20 in-range ticks, with the first at tick
                        // 20.
                        target.method_5643(method_48923().method_48812(DiogenesEntity.this), 1.0f);
                    }
                }

                // After 101 in-range ticks the cooldown is set and target is cleared, so the
                // continue check fails and the goal stops. At most 5 hits land, at ticks 20, 40,
                // 60, 80 and 100.
                if (peeTimer > 100) {   // ~5 seconds
                    peeCooldown = 100;
                    target = null;
                }
            }
        }

        @Override public void method_6270() {
            // Clears the target and the count whenever the goal stops, including when the villager
            // dies or moves out of range.
            target = null;
            peeTimer = 0;
        }
    }
}
