package com.example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.Main;

import org.junit.jupiter.api.Test;

/** A JVM of its own: the client detects its language once. */
class GermanClientTest {

    @Test
    void germanClientShowsGermanTexts() throws Exception {
        Main.boot();
        String text = PhilosophersModTest.run("lang de_de", "tick 1", "shield", "tick 80") + PhilosophersModTest.dialog();
        assertTrue(text.contains("Sokrates fragt:") && text.contains("Du versteckst dich hinter deinem Schild"), text);
    }
}
