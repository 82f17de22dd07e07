/*
 * Returns the value of an EventRecord; any other input fails the cast.
 */
package app.query.functions

object ResultValueGetter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as EventRecord).value
}
