package com.example;

import java.util.Map;

/**
 * Texte des Mods auf Deutsch und Englisch — Fragen, Dialog und Absturzbericht.
 */
public class ModTranslations {

    private static final Map<String, String> EN = Map.ofEntries(
        Map.entry("q.sword",   "You carry a blade. Tell me: is he brave who strikes, or only he who knows why he strikes?"),
        Map.entry("q.armor",   "You wrap yourself in iron. Does armour guard who you are, or only what you own?"),
        Map.entry("q.food",    "Do you eat to live, or live to eat? And how would you know which it is?"),
        Map.entry("q.house",   "You build walls of blocks. What makes a house a home: its walls, or the one who dwells in it?"),
        Map.entry("q.diamond", "You dig for diamonds. Is a stone precious in itself, or only because you desire it?"),
        Map.entry("q.torch",   "You light the caves with torches. Which light do you carry for the darkness within you?"),
        Map.entry("q.bow",     "You strike from afar. Is a deed less your own when you do not see where it ends?"),
        Map.entry("q.bed",     "You sleep to skip the night. Is a good life one that hurries past its darkness?"),
        Map.entry("q.burger",  "If a burger is made of blocks, is it still a burger, or only the idea of one?"),
        Map.entry("q.shield",  "You hide behind your shield. What shields you from the arrows you cannot see?"),
        Map.entry("q.creeper", "Wait, friend! Before you burst: what good do you seek in destruction?"),
        Map.entry("q.furnace", "Your fire turns ore into iron. Does it change you too, while you stand beside it?"),
        Map.entry("q.afk",     "You have stood still so long. Are you resting, or waiting for a question worth moving for?"),
        Map.entry("dialog.title",  "Sokrates asks:"),
        Map.entry("dialog.choose", "Choose your answer:"),
        Map.entry("dialog.btn1",   "I know that I know nothing."),
        Map.entry("dialog.btn2",   "Go and ask someone else. Take the boat!"),
        Map.entry("dialog.btn3",   "What a stupid question!"),
        Map.entry("crash.title",   "Sokrates has lost his patience"),
        Map.entry("crash.category", "Philosophical discourse"),
        Map.entry("crash.detail1", "Cause"),
        Map.entry("crash.detail1.value", "The player called the question stupid"),
        Map.entry("crash.detail2", "State of Sokrates"),
        Map.entry("crash.detail2.value", "Enraged (rage mode)")
    );

    private static final Map<String, String> DE = Map.ofEntries(
        Map.entry("q.sword",   "Du trägst eine Klinge. Sag mir: Ist tapfer, wer zuschlägt, oder nur, wer weiß, warum er zuschlägt?"),
        Map.entry("q.armor",   "Du hüllst dich in Eisen. Schützt die Rüstung, wer du bist, oder nur, was du besitzt?"),
        Map.entry("q.food",    "Isst du, um zu leben, oder lebst du, um zu essen? Und woran erkennst du, was davon es ist?"),
        Map.entry("q.house",   "Du baust Wände aus Blöcken. Was macht ein Haus zum Zuhause: die Wände oder der, der darin wohnt?"),
        Map.entry("q.diamond", "Du gräbst nach Diamanten. Ist ein Stein an sich kostbar, oder nur, weil du ihn begehrst?"),
        Map.entry("q.torch",   "Du erhellst die Höhlen mit Fackeln. Welches Licht trägst du für die Dunkelheit in dir?"),
        Map.entry("q.bow",     "Du triffst aus der Ferne. Ist eine Tat weniger deine, wenn du nicht siehst, wo sie endet?"),
        Map.entry("q.bed",     "Du schläfst, um die Nacht zu überspringen. Ist ein gutes Leben eines, das an seiner Dunkelheit vorbeieilt?"),
        Map.entry("q.burger",  "Wenn ein Burger aus Blöcken besteht, ist er dann noch ein Burger oder nur die Idee davon?"),
        Map.entry("q.shield",  "Du versteckst dich hinter deinem Schild. Was schützt dich vor den Pfeilen, die du nicht siehst?"),
        Map.entry("q.creeper", "Halt, Freund! Bevor du zerplatzt: Welches Gute suchst du in der Zerstörung?"),
        Map.entry("q.furnace", "Dein Feuer macht aus Erz Eisen. Verwandelt es auch dich, während du daneben stehst?"),
        Map.entry("q.afk",     "Du stehst schon so lange still. Ruhst du, oder wartest du auf eine Frage, für die es sich lohnt, dich zu bewegen?"),
        Map.entry("dialog.title",  "Sokrates fragt:"),
        Map.entry("dialog.choose", "Wähle deine Antwort:"),
        Map.entry("dialog.btn1",   "Ich weiß, dass ich nichts weiß."),
        Map.entry("dialog.btn2",   "Frag doch jemand anderen. Nimm das Boot!"),
        Map.entry("dialog.btn3",   "Was für eine dumme Frage!"),
        Map.entry("crash.title",   "Sokrates hat die Geduld verloren"),
        Map.entry("crash.category", "Philosophischer Diskurs"),
        Map.entry("crash.detail1", "Ursache"),
        Map.entry("crash.detail1.value", "Der Spieler nannte die Frage dumm"),
        Map.entry("crash.detail2", "Zustand des Sokrates"),
        Map.entry("crash.detail2.value", "Wütend (Rage Mode)")
    );

    private static Map<String, String> current = EN;

    /** "de" schaltet auf Deutsch, alles andere auf Englisch. */
    public static void setLang(String lang) {
        current = "de".equals(lang) ? DE : EN;
    }

    /** Der Text zum Schlüssel in der aktuellen Sprache (unbekannte Schlüssel bleiben stehen). */
    public static String get(String key) {
        return current.getOrDefault(key, key);
    }
}
