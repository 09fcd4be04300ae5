// Stand-in for the gateway client; README explains -Dgateway.
package net.cynovo.connector.internal.shaded.net.cynovo.api;

import java.util.UUID;

import net.cynovo.connector.internal.shaded.net.cynovo.api.payload.PunishmentPayload;
import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class GameServerApi {

    public static Flux<GameServerApi> connect() {
        return System.getProperty("gateway") == null ? Flux.empty() : Flux.just(new GameServerApi());
    }

    public Mono<UUID> getUserId(UUID uuid) {
        return Mono.just(uuid);
    }

    public Flux<PunishmentPayload> getActivePunishments(UUID userId) {
        return Flux.fromArray(System.getProperty("gateway").split(","))
                .map(entry -> entry.split("=", 2))
                .filter(entry -> entry[0].equals(userId.toString()))
                .map(entry -> new PunishmentPayload(PunishmentPayload.Type.BAN, entry[1], null));
    }
}
