// Stand-in for Minecraft's CrashReport.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_128 {
    final String message;
    final Throwable cause;
    final List<class_129> sections = new ArrayList<>();

    public class_128(String message, Throwable cause) { this.message = message; this.cause = cause; }
    public String method_561() { return message; }
    public class_129 method_562(String title) { class_129 s = new class_129(title); sections.add(s); return s; }

    public String method_568() {
        // Prints the cause by toString alone, while Minecraft's report also adds its stack trace
        // and system details.
        StringBuilder text = new StringBuilder("---- Minecraft Crash Report ----\nDescription: " + message + "\n\n" + cause + "\n");
        for (class_129 s : sections) {
            text.append("\n-- ").append(s.title).append(" --\nDetails:\n");
            s.details.forEach((k, v) -> text.append("\t").append(k).append(": ").append(v).append("\n"));
        }
        return text.toString();
    }
}
