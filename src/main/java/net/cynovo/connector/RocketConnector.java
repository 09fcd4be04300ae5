/*
 * Holds the mod's single instance and registers its capabilities when Forge constructs it. It also
 * offers two helpers: a gateway connection that fails with GatewayUnavailableException when
 * GameServerApi.connect() emits nothing, and a ban disconnect message.
 */
package net.cynovo.connector;

import java.time.Instant;

import net.cynovo.connector.capability.RocketCapabilities;
import net.cynovo.connector.exception.GatewayUnavailableException;
import net.cynovo.connector.internal.shaded.net.cynovo.api.GameServerApi;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.common.Mod;
import reactor.core.publisher.Flux;

@Mod("rocketconnector")
public class RocketConnector {

    /**
     * Set by the constructor, so getInstance returns null until the mod is constructed, and a
     * later construction replaces it.
     */
    private static RocketConnector instance;

    public RocketConnector() {
        instance = this;
        RocketCapabilities.register();
    }

    public static RocketConnector getInstance() {
        return instance;
    }

    public Flux<GameServerApi> getGameServerApi() {
        // switchIfEmpty turns an empty connect stream into an error, so subscribers receive
        // GatewayUnavailableException instead of a stream that completes with no API.
        return GameServerApi.connect().switchIfEmpty(Flux.error(new GatewayUnavailableException()));
    }

    /**
     * With expiresAt null the reason passes unchanged; otherwise the instant's ISO text is
     * appended, so reason "spam" becomes "spam (until <instant>)".
     */
    public static TranslationTextComponent createBanMessage(String reason, Instant expiresAt) {
        return new TranslationTextComponent("multiplayer.disconnect.banned.reason",
                expiresAt == null ? reason : reason + " (until " + expiresAt + ")");
    }
}
