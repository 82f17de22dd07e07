package app.event.tracking

/**
 * How segment transition events are kept: Wildcard stores them in the events table (so they are
 * published), EdgeOnly hands them to the engine alone.
 */
internal sealed interface EventMode

internal object Wildcard : EventMode

internal object EdgeOnly : EventMode
