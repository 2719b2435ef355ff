/*
 * Two hooks on class_1657: one prints a line after method_6078 returns, and the other runs just
 * before method_5643 calls the class_1309 version, copying the damage onto every other class_1657
 * in the same world.
 */
package tech.ixmemex.lifelink.mixin;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerMixin {
    @Debug(export = true)
    @Inject(at = @At("RETURN"), method = "method_6078")
    private void onDeath(class_1282 damageSource, CallbackInfo ci) {
        System.out.println("Dead");
    }

    // Damage taken by a player is shared with every other player in the same world;
    // a lethal hit kills them all. The shared damage source is skipped to avoid re-propagation.
    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_5643(Lnet/minecraft/class_1282;F)Z"), method = "method_5643")
    private void onHurt(class_1282 damageSource, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 OriginalPlayer = (class_1657) (Object) this;
        class_1937 world = OriginalPlayer.method_37908();

        List<? extends class_1657> players = world.method_18456();

        // Copying is skipped if the source equals the one built from class_8111.field_44869, which
        // is what this method passes to method_6078, or if field_6008 exceeds 10, or if
        // method_6039 is true.
        if (!Objects.equals(damageSource, world.method_48963().method_48795(class_8111.field_44869)) &&
                OriginalPlayer.field_6008 <= 10 &&
                !OriginalPlayer.method_6039()) {

            for (class_1657 player : players) {
                if (player != OriginalPlayer) {
                    // The lethal test uses the hit player's value, not each other player's. At 4
                    // taking 6, every other player is set to -2 and then given method_6078.
                    if (OriginalPlayer.method_6032() - amount <= 0F) {
                        player.method_6033(OriginalPlayer.method_6032() - amount);
                        player.method_6078(world.method_48963().method_48795(class_8111.field_44869));
                    } else {
                        // Each other player loses the amount from their own value: 20 taking 5
                        // leaves 15.
                        player.method_6033(player.method_6032() - amount);
                    }
                }
            }
        }
    }
}
