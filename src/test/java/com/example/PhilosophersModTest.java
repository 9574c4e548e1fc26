/*
 * Drives the mod through Main's text commands, which tick server and client together. It checks
 * what the world, the look output and the open dialog show. Each test starts from a fresh
 * Main.boot() and a RANDOM seeded with 31337, so the mod's random rolls come out the same on every
 * run. The run, spawn and dialog helpers turn commands into strings and ids, while sokrates() and
 * diogenes() read the live entities from the server world. Tests that need several outcomes call
 * boot() again mid-test, which resets listeners, receivers and the world.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.*;

import com.example.block.ModBlocks;
import com.example.entity.DiogenesEntity;
import com.example.entity.ModEntities;
import com.example.entity.SokratesEntity;
import com.example.network.ModNetworking;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.Main;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The jobs of ../shared/jobs.md, played through the start in stubs/ as a user would. */
class PhilosophersModTest {

    @BeforeEach
    void start() throws Exception {
        Main.boot();
        PhilosophersMod.RANDOM.setSeed(31337); // its first roll succeeds
    }

    /**
     * Joins each command's output in order. The commands act on one shared world, so their order
     * matters.
     */
    static String run(String... commands) { return Arrays.stream(commands).map(Main::run).collect(Collectors.joining()); }
    /**
     * Takes the id out of "spawned #7\n" by deleting every non-digit, giving 7.
     */
    static int spawn(String kind, int x, int z) { return Integer.parseInt(run("spawn " + kind + " " + x + " " + z).replaceAll("\\D", "")); }
    static List<SokratesEntity> sokrates() { return Main.server.world.method_18467(SokratesEntity.class, null); }
    static List<DiogenesEntity> diogenes() { return Main.server.world.method_18467(DiogenesEntity.class, null); }

    static DiogenesEntity diogenesAt(double x, double z) {
        // Places a Diogenes directly at height 64 instead of waiting for one to come on his own.
        DiogenesEntity d = new DiogenesEntity(ModEntities.DIOGENES, Main.server.world);
        d.method_5808(x, 64, z, 0, 0);
        Main.server.world.method_8649(d);
        return d;
    }

    /** What the open dialog draws, its wrapped question joined again. */
    static String dialog() {
        // Throws NullPointerException when no screen is open, so call it only after the question
        // has arrived.
        class_332 context = new class_332();
        Main.client.field_1755.method_25394(context, 0, 0, 0);
        // A line such as "text at 90,70: Is a burger" is cut down to "Is a burger". A question
        // wrapped over several lines can then be matched as one sentence after the join.
        return context.drawn.stream().map(l -> l.startsWith("text at") ? l.substring(l.indexOf(": ") + 2) : l).collect(Collectors.joining(" "));
    }

    @Test
    void modLoads() {
        for (String id : List.of("sokrates", "diogenes")) assertNotNull(class_7923.field_41177.entries().get(new class_2960("philosophers_mod", id)));
        assertNotNull(class_7923.field_41175.entries().get(new class_2960("philosophers_mod", "poop")));
        assertNotNull(class_7923.field_41172.entries().get(new class_2960("philosophers_mod", "muffled_help")));
        // 20 is the health attribute set in createAttributes.
        assertEquals(20, new SokratesEntity(ModEntities.SOKRATES, Main.server.world).method_6032());
    }

    @Test
    void killsBringSokratesWithTheWeaponsQuestion() {
        // Each row pairs a held item with the question key it must bring. null, for bare hands,
        // accepts any question key. The axe counts as a sword through the tag Main puts it in.
        for (String[] c : new String[][] {{"sword", "q.sword"}, {"axe", "q.sword"}, {"bow", "q.bow"}, {"nothing", null}}) {
            // Reseeded so that every kill gets the successful first roll.
            PhilosophersMod.RANDOM.setSeed(31337);
            run("hold " + c[0], "kill " + spawn("villager", 2, 2));
            SokratesEntity s = sokrates().get(sokrates().size() - 1);
            double d = Math.hypot(s.method_23317() - 0.5, s.method_23321() - 0.5);
            assertTrue(d > 7 && d < 16 && s.method_23318() == 64, "8-15 blocks away, on the ground: " + d);
            // 80 ticks give him time to walk up and send the question.
            run("tick 80");
            String text = dialog();
            assertTrue(c[1] != null ? text.contains(ModTranslations.get(c[1]))
                : Arrays.stream(PhilosophersMod.QUESTION_KEYS).anyMatch(k -> text.contains(ModTranslations.get(k))), c[0]);
            // Button 1 sends him away and closes the dialog before the next row.
            run("click 1");
        }
        int before = sokrates().size();
        // A kill whose damage source comes from method_48812 on the villager, instead of the
        // player's method_48802, must not add a Sokrates.
        PhilosophersMod.RANDOM.setSeed(31337);
        class_1309 villager = (class_1309) Main.server.world.method_8469(spawn("villager", 3, 3));
        villager.method_5643(villager.method_48923().method_48812(villager), 100);
        assertEquals(before, sokrates().size());
    }

    @Test
    void blockedArrowBringsSokratesOncePerCooldown() {
        // Two blocked hits in a row bring one Sokrates. Only after 600 ticks does a further
        // blocked hit bring a second one.
        run("shield", "shield", "tick 80");
        assertTrue(dialog().contains(ModTranslations.get("q.shield")));
        Main.player.blocking = true;
        Main.player.method_5643(Main.player.method_48923().method_48812(Main.player), 1); // blocked, but no projectile
        assertEquals(1, sokrates().size());
        Main.player.blocking = false;
        run("tick 600", "shield");
        assertEquals(2, sokrates().size());
    }

    @Test
    void ignitingCreeperIsDefusedAndAsked() {
        int creeper = spawn("creeper", 5, 5);
        spawn("creeper", 6, -6);
        // The creeper is ignited a second time after he has come, to check that one creeper never
        // brings two. The creeper at (6, -6) is never lit.
        String out = run("ignite " + creeper, "tick 1", "look", "ignite " + creeper, "tick 1");
        // fuse -1 means the fuse speed of 1 set by ignite has been undone.
        assertTrue(out.contains("creeper at (5.0, 64.0, 5.0) health 20.0 fuse -1\n"), out);
        assertTrue(out.contains("name \"\"" + ModTranslations.get("q.creeper") + "\"\" shown"), out);
        assertEquals(1, sokrates().size(), "not for the idle creeper, nor twice for the same");
    }

    @Test
    void onlyALitFurnaceBringsSokrates() {
        // An unlit furnace, even for 1100 ticks, must bring nothing.
        Main.server.world.method_8501(new class_2338(2, 64, 1), class_2246.field_10181.method_9564());
        run("tick 1100");
        assertTrue(sokrates().isEmpty());
        PhilosophersMod.RANDOM.setSeed(31337); // its 270th roll succeeds
        run("furnace 1 2", "move 1.5 1.5", "tick 380");
        assertTrue(dialog().contains(ModTranslations.get("q.furnace")));
    }

    @Test
    void standingStillBringsSokratesOnceUntilThePlayerMoves() {
        // Nothing comes after 1200 still ticks, but a question does within the next 80.
        run("tick 1200");
        assertTrue(sokrates().isEmpty());
        run("tick 80");
        assertTrue(dialog().contains(ModTranslations.get("q.afk")));
        // 2000 more still ticks bring no second one. Only moving and then standing still for 1201
        // ticks again does.
        run("tick 2000");
        assertEquals(1, sokrates().size());
        run("move 5 5", "tick 1201");
        assertEquals(2, sokrates().size());
    }

    @Test
    void diogenesComesToVillagesButNotTwice() {
        // A day of 24000 ticks without villagers brings no Diogenes. With one already present,
        // none is added. After he is removed, the next day brings one to within 5 blocks of the
        // villager (squared distance below 25).
        run("tick 24000");
        assertTrue(diogenes().isEmpty(), "no villagers");
        class_1309 v = (class_1309) Main.server.world.method_8469(spawn("villager", 10, 10));
        DiogenesEntity first = diogenesAt(-30, 0);
        run("tick 24000");
        assertEquals(1, diogenes().size());
        first.method_31472();
        run("tick 24000");
        DiogenesEntity d = diogenes().get(0);
        assertTrue(d.method_5858(v) < 25 && d.method_23318() == 64);
    }

    @Test
    void eachAnswerHasItsOutcome() throws Exception {
        // Answer 1 closes the dialog and, 20 ticks later, he is over 5 blocks from the origin. 100
        // more ticks remove him.
        run("shield", "tick 80", "click 1", "tick 20");
        assertNull(Main.client.field_1755);
        assertTrue(Math.hypot(sokrates().get(0).method_23317(), sokrates().get(0).method_23321()) > 5, "walks away");
        run("tick 100");
        assertTrue(sokrates().isEmpty());
        // Each outcome starts from a newly booted, empty world.
        Main.boot();
        assertTrue(run("shield", "tick 80", "click 2", "tick 5", "look").contains("riding #"));
        run("tick 100");
        // Only the player is left in the entity list.
        assertEquals(1, Main.server.world.entities.size(), "he and his boat are gone");
        Main.boot();
        // Rage lasts 60 ticks, so 100 ticks are enough for the crash report to be set.
        run("shield", "tick 80", "click 3", "tick 100");
        assertEquals(ModTranslations.get("crash.title"), Main.client.crashReport.method_561());
        assertTrue(Main.client.crashReport.method_568().contains(ModTranslations.get("crash.detail2.value")));
    }

    @Test
    void ductTapeMutesSokrates() {
        run("shield", "hold duct_tape");
        String id = " " + sokrates().get(0).method_5628();
        assertTrue(run("look").contains("sokrates.png"));
        // The second use passes because he is already muted, so only one tape is spent.
        assertEquals("SUCCESS\nPASS\n", run("use" + id, "use" + id));
        assertTrue(Main.player.method_6047().method_7960(), "the tape is used up");
        // 100 ticks cover at least two muffled calls at one per 40 ticks, plus his walk up, after
        // which he leaves without opening a dialog.
        String out = run("tick 100", "look");
        assertTrue(out.contains("sokrates_muted.png") && out.contains("sound philosophers_mod:muffled_help"), out);
        assertNull(Main.client.field_1755, "he asks nothing");
    }

    @Test
    void diogenesPeesOnVillagersAndPoopsOnAirOnly() {
        class_1309 villager = (class_1309) Main.server.world.method_8469(spawn("villager", 6, 0));
        DiogenesEntity d = diogenesAt(0.5, 0.5);
        String out = run("tick 220", "look");
        assertTrue(out.contains("dust(1.00, 0.87, 0.00)") && out.contains("textures/entity/diogenes.png"), out);
        // 20 minus 15 means five one-a-second hits within the 220 ticks, then a pause. The next 80
        // ticks start a new round.
        assertEquals(15, villager.method_6032(), "1 a second for ~5 s, then the cooldown");
        run("tick 80");
        assertTrue(villager.method_6032() < 15);
        // Diogenes survives the kill command.
        assertEquals("not killed\n", run("kill " + d.method_5628()));
        diogenesAt(50.5, 50.5);
        diogenesAt(60.5, 60.5);
        // Of the two, the Diogenes on the lit furnace leaves it standing. The one over air places
        // a poop block where he stands.
        run("furnace 50 50", "tick 1200");
        assertSame(class_2246.field_10181, Main.server.world.method_8320(new class_2338(50, 64, 50)).method_26204());
        assertTrue(run("look").contains("block philosophers_mod:poop at (60, 64, 60) no-collision breaks-instantly piston-destroys"));
    }

    @Test
    void poopShapeAndAssets() {
        // Three stacked boxes, in sixteenths: 4 to 12 wide up to 3 high, 5 to 11 up to 5, 6 to 10
        // up to 7. The shape ignores all four arguments.
        assertEquals(List.of(new class_238(.25, 0, .25, .75, 3 / 16.0, .75), new class_238(5 / 16.0, 3 / 16.0, 5 / 16.0, 11 / 16.0, 5 / 16.0, 11 / 16.0),
            new class_238(.375, 5 / 16.0, .375, .625, 7 / 16.0, .625)), ModBlocks.POOP.method_9530(null, null, null, null).boxes);
        for (String f : List.of("entity/sokrates", "entity/sokrates_muted", "entity/diogenes", "entity/villager_shocked", "block/poop", "item/duct_tape")) {
            assertNotNull(getClass().getResource("/assets/philosophers_mod/textures/" + f + ".png"), f);
        }
    }

    @Test
    void villagersNearDiogenesLookShocked() {
        spawn("villager", 10, 0);
        spawn("villager", 30, 0);
        diogenesAt(0.5, 0.5);
        String out = run("look");
        // Only the villager 10 blocks from Diogenes gets the shocked texture. The one at 30 blocks
        // keeps the normal one.
        assertTrue(out.contains("(10.0, 64.0, 0.0) health 20.0 texture philosophers_mod:textures/entity/villager_shocked.png"), out);
        assertTrue(out.contains("(30.0, 64.0, 0.0) health 20.0 texture minecraft:textures/entity/villager/villager.png"), out);
    }

    @Test
    void dialogLaysOutAsItsCommentsSay() {
        // The packet is sent by hand, so the dialog opens without any Sokrates. The id 9 need not
        // belong to an entity.
        ServerPlayNetworking.send(Main.player, ModNetworking.QUESTION_CHANNEL, ModNetworking.createQuestionPacket(9, "Is a short question still a question?"));
        String text = dialog();
        assertTrue(text.contains("fill 80,52 to 320,189 text centred on 200,60: Sokrates asks:"), text); // 240 wide, 137 high
        assertTrue(text.contains("button [What a stupid question!] at 90,161 size 220x20"), text);
        // The dialog must not pause the game, and button 2 must close it.
        assertFalse(Main.client.field_1755.method_25421());
        run("click 2");
        assertNull(Main.client.field_1755);
    }
}
