/*
 * An error that carries only a message.
 */
package io.bidmachine.rendering.model;

public class Error {

    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public static Error create(Throwable t) {
        // Falls back to toString, which includes the class name, when the throwable has no
        // message.
        return new Error(t.getMessage() != null ? t.getMessage() : t.toString());
    }

    public String getMessage() {
        return message;
    }
}
