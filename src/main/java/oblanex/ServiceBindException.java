/*
 * Unchecked exception with a fixed message signalling that binding to the service failed.
 */
package oblanex;

public final class ServiceBindException extends RuntimeException {

    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
