package alvi.support

/**
 * One log type of the logger overlay's drop-down, e.g. "ALL" or an event type.
 */
open class SortableItem(val type: String)
