// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    /**
     * Does nothing here; Forge records the capability and injects annotated fields.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
    }
}
