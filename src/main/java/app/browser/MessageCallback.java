/*
 * Receives info and error messages as plain strings for logging.
 */
package app.browser;

public interface MessageCallback {
	void logInfo(String info);

	void logError(String error);
}
