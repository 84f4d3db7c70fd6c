/*
 * Checked exception that carries a message for a failed authentication.
 */
package auth;

public final class AuthFailureException extends Exception {
  public AuthFailureException(String message) {
    super(message);
  }
}
