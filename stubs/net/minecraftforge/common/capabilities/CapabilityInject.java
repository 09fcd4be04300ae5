// Stand-in for Forge's CapabilityInject.
package net.minecraftforge.common.capabilities;

/**
 * Lacks Forge's runtime retention, so reflection cannot see it.
 */
public @interface CapabilityInject {
    Class<?> value();
}
