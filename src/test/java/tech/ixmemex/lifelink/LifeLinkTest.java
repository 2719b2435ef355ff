/*
 * Checks that heals and hits on one player carry over to another player in the same world, except
 * for a hit landed while field_6008 is 11.
 */
package tech.ixmemex.lifelink;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.junit.Test;

public class LifeLinkTest {
    @Test
    public void playersShareHealsAndHits() throws Exception {
        // Runs first so the mod's mixins are in place before any game object is built.
        host.Launcher.launch();
        class_1937 world = new class_1937();
        class_1657 hurt = new class_1657(world);
        class_1657 other = new class_1657(world);
        class_1282 source = new class_1282("mob");
        hurt.method_6025(2);
        assertEquals(22, other.method_6032(), 0);
        hurt.field_6008 = 11;
        hurt.method_5643(source, 5);
        assertEquals(22, other.method_6032(), 0);
        hurt.field_6008 = 0;
        hurt.method_5643(source, 9);
        // 22 less the 9-point hit.
        assertEquals(13, other.method_6032(), 0);
        hurt.field_6008 = 0;
        hurt.method_5643(source, 15);
        assertEquals(-7, other.method_6032(), 0);
    }
}
