package app.query.functions

/** The value a query yields for a user: read as a segment answer or as a number. */
interface QueryResultValue {
    fun asBoolean(): Boolean

    fun asNumber(): Number
}
