/*
 * Supplies the current wall-clock time in milliseconds by delegating to System.currentTimeMillis.
 */
package app.analytics

internal object ClockTimeReference : Function0<Long> by System::currentTimeMillis
