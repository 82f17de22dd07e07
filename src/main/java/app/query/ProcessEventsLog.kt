/*
 * Logs only the event count, not the events, when invoked.
 */
package app.query

class ProcessEventsLog(val events: List<*>) : () -> Any? {
  override fun invoke(): Any? {
    return "JAVASCRIPT: processEvents(${events.size})"
  }
}
