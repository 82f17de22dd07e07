/*
 * Snapshot of entered and exited segment numbers and cohort ids, compared by value.
 */
package app.event.tracking

data class EntryExitAggregations(val segmentEntry: Set<Int>,
                                 val segmentExit: Set<Int>,
                                 val cohortEntry: Set<String>,
                                 val cohortExit: Set<String>)
