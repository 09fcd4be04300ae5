/*
 * Type with no methods, so implementers need supply nothing.
 */
package net.cynovo.connector.capability;

public interface RocketHandle {
}
