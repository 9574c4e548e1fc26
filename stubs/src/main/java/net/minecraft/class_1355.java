// Stand-in for Minecraft's GoalSelector: stops, starts and ticks goals by priority; a running goal holds its controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    final List<Object[]> goals = new ArrayList<>();
    final Set<class_1352> running = new HashSet<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Object[] {priority, goal});
        goals.sort(Comparator.comparingInt(g -> (Integer) g[0]));
    }

    public void method_6275() {
        for (Object[] g : goals) {
            class_1352 goal = (class_1352) g[1];
            if (running.contains(goal) && !goal.method_6266()) { running.remove(goal); goal.method_6270(); }
        }
        for (Object[] g : goals) {
            class_1352 goal = (class_1352) g[1];
            if (!running.contains(goal) && running.stream().allMatch(r -> Collections.disjoint(r.controls, goal.controls)) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        }
        for (Object[] g : goals) if (running.contains(g[1])) ((class_1352) g[1]).method_6268();
    }
}
