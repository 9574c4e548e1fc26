// Stand-in for Minecraft's LanguageManager.
package net.minecraft;

public class class_1076 {
    String language = "en_us";

    public String method_4669() { return language; }
    public void method_4667(String language) { this.language = language; }
}
