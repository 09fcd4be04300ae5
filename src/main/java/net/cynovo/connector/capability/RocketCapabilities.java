/*
 * Registers the RocketHandle capability with Forge, which then fills HANDLE, using an empty
 * storage and a default factory that always throws.
 */
package net.cynovo.connector.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class RocketCapabilities {

    @CapabilityInject(RocketHandle.class)
    public static final Capability<RocketHandle> HANDLE = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(RocketHandle.class, EmptyStorage.getInstance(),
                RocketCapabilities::unsupported);
    }

    /**
     * Acts as the default factory, so asking the capability to create a RocketHandle fails with
     * IllegalStateException.
     */
    private static <T> T unsupported() {
        throw new IllegalStateException();
    }
}
