// Stand-in for the game's player.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1937 world;

    public class_1657(class_1937 world) {
        this.world = world;
        // Adds itself to the world's player list, unlike the game.
        world.method_18456().add(this);
    }

    public class_1937 method_37908() {
        return world;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean hurt = super.method_5643(source, amount);
        return hurt;
    }

    @Override
    public void method_6078(class_1282 source) {
    }
}
