/*
 * Hooks the start of method_6025 on every class_1309. When the instance is a class_1657, it adds
 * the same amount to every other class_1657 in its world.
 */
package tech.ixmemex.lifelink.mixin;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {
    // When a player heals, every other player in the same world gains the same amount.
    @Debug(export = true)
    @Inject(at = @At("HEAD"), method = "method_6025")
    private void onHeal(float amount, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;
        if (entity instanceof class_1657 OriginalPlayer) {
            class_1937 world = OriginalPlayer.method_37908();

            List<? extends class_1657> players = world.method_18456();
            for (class_1657 player : players) {
                if (player != OriginalPlayer) {
                    // Because the hook runs at HEAD, other players change before the original gain
                    // is applied. For example, amount 3 turns another player's method_6032 value
                    // of 10 into 13 via method_6033. The source player is excluded by reference.
                    player.method_6033(player.method_6032() + amount);
                }
            }
        }
    }
}
