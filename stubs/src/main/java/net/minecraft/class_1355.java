// Stand-in for Minecraft's GoalSelector: stops, starts and ticks goals in the order of their priority.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class class_1355 {
    final TreeMap<Integer, List<class_1352>> goals = new TreeMap<>();
    final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    /**
     * Every goal that can start runs here, while Minecraft lets goals that share a control exclude
     * each other by priority.
     */
    public void method_6275() {
        for (List<class_1352> list : goals.values()) {
            for (class_1352 goal : list) {
                if (running.contains(goal) && !goal.method_6266()) { running.remove(goal); goal.method_6270(); }
                else if (!running.contains(goal) && goal.method_6264()) { running.add(goal); goal.method_6269(); }
                if (running.contains(goal)) goal.method_6268();
            }
        }
    }
}
