// Stand-in for the game's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    private final List<class_1657> players = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();

    public List<class_1657> method_18456() {
        return players;
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
