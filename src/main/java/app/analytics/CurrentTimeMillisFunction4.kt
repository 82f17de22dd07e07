/*
 * Private file-level clock returning the current wall-clock time in epoch milliseconds.
 */
package app.analytics

private val CURRENT_TIME_MILLIS: () -> Long = {
  System.currentTimeMillis()
}
