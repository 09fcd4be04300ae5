// Stand-in for the gateway client's PunishmentPayload.
package net.cynovo.connector.internal.shaded.net.cynovo.api.payload;

import java.time.Instant;

public class PunishmentPayload {

    private final Type type;
    private final String reason;
    private final Instant expiresAt;

    public PunishmentPayload(Type type, String reason, Instant expiresAt) {
        this.type = type;
        this.reason = reason;
        this.expiresAt = expiresAt;
    }

    public Type getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public Instant getExpiresAt() {
        return expiresAt;
    }

    public enum Type {
        BAN, MUTE;

        public boolean isBan() {
            return this == BAN;
        }
    }
}
