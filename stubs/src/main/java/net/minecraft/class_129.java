// Stand-in for Minecraft's CrashReportSection.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_129 {
    final String title;
    final Map<String, Object> details = new LinkedHashMap<>();

    class_129(String title) { this.title = title; }
    /**
     * A repeated name replaces its detail here; the game appends every detail.
     */
    public class_129 method_578(String name, Object detail) { details.put(name, detail); return this; }
}
