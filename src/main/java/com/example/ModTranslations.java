/*
 * Holds every mod text under a key, with an English and a German version, and hands out the
 * version for the language chosen last. The static block splits the TEXTS rows into two maps when
 * the class loads. setLang then swaps which map get reads from, so the choice holds for every
 * caller in the JVM until the next setLang call.
 */
package com.example;

import java.util.HashMap;
import java.util.Map;

/**
 * Texte des Mods auf Englisch und Deutsch — Fragen, Dialog und Absturzbericht.
 */
public class ModTranslations {

    // Schlüssel, Englisch, Deutsch
    private static final String[][] TEXTS = {
        {"q.sword", "You carry a blade. Is he brave who strikes, or he who knows why?",
            "Du trägst eine Klinge. Ist tapfer, wer zuschlägt, oder wer weiß, warum?"},
        {"q.armor", "Does your armour guard who you are, or only what you own?",
            "Schützt deine Rüstung, wer du bist, oder nur, was du besitzt?"},
        {"q.food", "Do you eat to live, or live to eat? How would you know?",
            "Isst du, um zu leben, oder lebst du, um zu essen? Woher weißt du das?"},
        {"q.house", "What makes a house a home: its walls, or the one who dwells in it?",
            "Was macht ein Haus zum Zuhause: die Wände oder der, der darin wohnt?"},
        {"q.diamond", "Is a diamond precious in itself, or only because you desire it?",
            "Ist ein Diamant an sich kostbar, oder nur, weil du ihn begehrst?"},
        {"q.torch", "You light the caves. Which light do you carry for the darkness in you?",
            "Du erhellst die Höhlen. Welches Licht trägst du für die Dunkelheit in dir?"},
        {"q.bow", "You strike from afar. Is a deed less yours when you do not see its end?",
            "Du triffst aus der Ferne. Ist eine Tat weniger deine, wenn du ihr Ende nicht siehst?"},
        {"q.bed", "You sleep through the night. Is a good life one that skips its darkness?",
            "Du verschläfst die Nacht. Ist ein gutes Leben eines, das seine Dunkelheit überspringt?"},
        {"q.burger", "Is a burger made of blocks still a burger, or only its idea?",
            "Ist ein Burger aus Blöcken noch ein Burger oder nur seine Idee?"},
        {"q.shield", "You hide behind your shield. What guards you from the arrows you cannot see?",
            "Du versteckst dich hinter deinem Schild. Was schützt dich vor den Pfeilen, die du nicht siehst?"},
        {"q.creeper", "Wait, friend! Before you burst: what good do you seek in destruction?",
            "Halt, Freund! Bevor du zerplatzt: Welches Gute suchst du in der Zerstörung?"},
        {"q.furnace", "Your fire turns ore into iron. Does it change you too?",
            "Dein Feuer macht aus Erz Eisen. Verwandelt es auch dich?"},
        {"q.afk", "You stand so still. Are you resting, or waiting for a question?",
            "Du stehst so still. Ruhst du, oder wartest du auf eine Frage?"},
        {"dialog.title", "Sokrates asks:",
            "Sokrates fragt:"},
        {"dialog.choose", "Choose your answer:",
            "Wähle deine Antwort:"},
        {"dialog.btn1", "I know that I know nothing.",
            "Ich weiß, dass ich nichts weiß."},
        {"dialog.btn2", "Go and ask someone else. Take the boat!",
            "Frag doch jemand anderen. Nimm das Boot!"},
        {"dialog.btn3", "What a stupid question!",
            "Was für eine dumme Frage!"},
        {"crash.title", "Sokrates has lost his patience",
            "Sokrates hat die Geduld verloren"},
        {"crash.category", "Philosophical discourse",
            "Philosophischer Diskurs"},
        {"crash.detail1", "Cause",
            "Ursache"},
        {"crash.detail1.value", "The player called the question stupid",
            "Der Spieler nannte die Frage dumm"},
        {"crash.detail2", "State of Sokrates",
            "Zustand des Sokrates"},
        {"crash.detail2.value", "Enraged (rage mode)",
            "Wütend (Rage Mode)"}
    };

    private static final Map<String, String> EN = new HashMap<>();
    private static final Map<String, String> DE = new HashMap<>();
    static {
        // Each row must hold three entries: key, English, German. A shorter row throws
        // ArrayIndexOutOfBoundsException while the class loads. A repeated key keeps the texts of
        // the later row in both maps.
        for (String[] t : TEXTS) {
            EN.put(t[0], t[1]);
            DE.put(t[0], t[2]);
        }
    }

    /**
     * Starts as English, so get returns English texts until setLang("de") is called.
     */
    private static Map<String, String> current = EN;

    /** "de" schaltet auf Deutsch, alles andere auf Englisch. */
    public static void setLang(String lang) {
        // The comparison is exact: "de" switches, while "DE", "de_de" or null all fall back to
        // English. Calling equals on the literal keeps a null lang from throwing.
        current = "de".equals(lang) ? DE : EN;
    }

    /** Der Text zum Schlüssel in der aktuellen Sprache (unbekannte Schlüssel bleiben stehen). */
    public static String get(String key) {
        // A key missing from the map comes back unchanged, e.g. get("q.unknown") gives
        // "q.unknown", so a mistyped key shows on screen instead of throwing. A null key gives
        // null.
        return current.getOrDefault(key, key);
    }
}
