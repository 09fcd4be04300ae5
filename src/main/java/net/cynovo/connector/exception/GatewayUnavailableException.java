/*
 * Unchecked exception with no message, raised through getGameServerApi when no connection is
 * emitted.
 */
package net.cynovo.connector.exception;

public class GatewayUnavailableException extends RuntimeException {
}
