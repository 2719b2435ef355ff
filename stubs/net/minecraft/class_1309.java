// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 {
    private float health = 20;
    public int field_6008;
    public boolean blocking;

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    public boolean method_6039() {
        return blocking;
    }

    /**
     * Unclamped here, unlike the game, which caps health at the maximum.
     */
    public void method_6025(float amount) {
        health += amount;
    }

    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        field_6008 = 20;
        if (health <= 0) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
    }
}
