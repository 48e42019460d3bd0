/*
 * Exposes a session's token, checks a given token, and returns its User.
 */
package auth;

public interface Session {
	String getToken();

	boolean isValid(String token);

	User getUser();
}
