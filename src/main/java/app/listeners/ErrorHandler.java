/*
 * Callback contract for reporting a throwable together with its thread.
 */
package app.listeners;

public interface ErrorHandler {
    void onThreadError(final Thread t, final Throwable er);
}
