/*
 * Identity predicate for a filter step: only true values pass.
 */
package app.lifecycle

internal object TrueFilter : (Boolean) -> Boolean {

    override fun invoke(value: Boolean) = value
}
