/*
 * Holds a player's login on a dedicated server at READY_TO_ACCEPT until an asynchronous lookup of
 * their active bans finishes. The first such tick starts the lookup, and later ticks are cancelled
 * while the future is pending. Once it is done, the outcome is cached in done and authenticated so
 * that later ticks reuse it. A ban, or a GatewayUnavailableException, leads to a call to
 * func_194026_b with a message and keeps every tick cancelled; any other failure is rethrown.
 */
package net.cynovo.connector.mixin;

import com.mojang.authlib.GameProfile;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.minecraft.network.login.ServerLoginNetHandler;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.cynovo.connector.RocketConnector;
import net.cynovo.connector.exception.GatewayUnavailableException;
import net.cynovo.connector.internal.shaded.net.cynovo.api.payload.PunishmentPayload;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLoginNetHandler.class)
public class ServerLoginNetHandlerMixin {

    /**
     * Created once, on the first qualifying tick, and never reset, so each handler runs the lookup
     * only once.
     */
    private Future<PunishmentPayload> banFuture;
    private boolean done;
    /**
     * Stays false after a ban or a gateway failure, so every later tick keeps returning false.
     */
    private boolean authenticated;

    @Shadow private ServerLoginNetHandler.State field_147328_g;

    @Shadow private GameProfile field_147337_i;

    @Inject(method = "tick", at = @At("HEAD"), cancellable = true)
    public void tick(CallbackInfo callbackInfo) {
        // Profiles without an id get a fixed id for these names
        if (field_147337_i != null && field_147337_i.getId() == null && field_147337_i.getName().equals("ExamplePlayer")) {
            field_147337_i = new GameProfile(UUID.fromString("00000000-0000-4000-8000-000000000001"), "ExamplePlayer");
        }

        // Both substitutions run before the dist check, so they apply on either side.
        if (field_147337_i != null && field_147337_i.getId() == null && field_147337_i.getName().equals("Notch")) {
            field_147337_i = new GameProfile(UUID.fromString("069a79f4-44e9-4726-a5be-fca90e38aaf5"), "Notch");
        }

        if (FMLEnvironment.dist.isDedicatedServer()) {
            // Other states skip the lookup and let the original tick run unchanged.
            if (field_147328_g == ServerLoginNetHandler.State.READY_TO_ACCEPT && field_147337_i.isComplete()) {
                if (!this.tickRocketLogin()) {
                    callbackInfo.cancel();
                }
            }
        }
    }

    private boolean tickRocketLogin() {
        ServerLoginNetHandler self = (ServerLoginNetHandler) (Object) this;

        if (banFuture == null) {
            // Takes the next API, pairs it with the user id for the profile's id, fetches active
            // punishments and keeps the first ban; with no ban the future completes with null.
            banFuture = RocketConnector.getInstance().getGameServerApi().next()
                    .zipWhen(api -> api.getUserId(field_147337_i.getId()))
                    .flatMap(tuple -> tuple.getT1()
                            .getActivePunishments(tuple.getT2())
                            .filter(punishment -> punishment.getType().isBan())
                            .next())
                    .toFuture();
            // False cancels this tick; later ticks poll the future.
            return false;
        }
        else if (done) {
            return authenticated;
        }
        else if (!banFuture.isDone()) {
            return false;
        }
        else {
            // Set before get, so if get throws, later ticks return the cached authenticated value.
            done = true;
        }

        PunishmentPayload ban = null;
        try {
            ban = banFuture.get();
        } catch (InterruptedException e) {
            // Intentionally ignored
        } catch (ExecutionException e) {
            if (e.getCause() instanceof GatewayUnavailableException) {
                self.func_194026_b(new TranslationTextComponent("multiplayer.disconnect.authservers_down"));
                return false;
            }
            // Any other cause escapes the tick wrapped, with done already set.
            throw new IllegalStateException(e.getCause());

        }

        if (ban != null) {
            // The ban's reason and expiry build the message passed to func_194026_b.
            self.func_194026_b(RocketConnector.createBanMessage(ban.getReason(), ban.getExpiresAt()));
            return false;
        }
        else {
            authenticated = true;
            return true;
        }
    }
}
