// Stand-in for Minecraft's MobEntity: goals, navigation, look control, persistence, target, interaction.
package net.minecraft;

public class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    final class_1408 navigation = new class_1408(this);
    final class_1333 lookControl = new class_1333();
    boolean persistent;
    class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); method_5959(); }
    protected void method_5959() {}
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public void method_5971() { persistent = true; }
    public boolean method_5974(double distanceSquared) { return true; }
    public void method_5980(class_1309 target) { this.target = target; }
    public static class_5132.class_5133 method_26828() { return new class_5132.class_5133(); }
    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    @Override public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    @Override
    public void method_5773() {
        // Here goals and navigation run every tick on any world, while Minecraft ticks them in its
        // server-side AI step.
        super.method_5773();
        field_6201.method_6275();
        navigation.method_6360();
    }
}
