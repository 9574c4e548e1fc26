// Stand-in for Minecraft's TextRenderer: every glyph 6 px wide, § codes take no room.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    /**
     * Overlong words stay whole and formatting is dropped, unlike Minecraft's wrapping.
     */
    public List<class_5481> method_1728(class_5348 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        String line = "";
        for (String word : text.getString().replaceAll("§.", "").split(" ")) {
            if (!line.isEmpty() && (line.length() + 1 + word.length()) * 6 > width) {
                String done = line;
                lines.add(() -> done);
                line = "";
            }
            line += line.isEmpty() ? word : " " + word;
        }
        String last = line;
        lines.add(() -> last);
        return lines;
    }
}
