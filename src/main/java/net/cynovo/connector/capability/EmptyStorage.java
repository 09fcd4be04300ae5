/*
 * Capability storage with no behaviour of its own; getInstance returns a new object on every call.
 */
package net.cynovo.connector.capability;

import net.minecraftforge.common.capabilities.Capability;

public class EmptyStorage<T> implements Capability.IStorage<T> {

    public static <T> EmptyStorage<T> getInstance() {
        return new EmptyStorage<>();
    }
}
