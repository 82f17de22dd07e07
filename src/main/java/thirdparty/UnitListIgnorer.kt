/*
 * Accepts any list, does nothing and returns Unit.
 */
package thirdparty

internal object UnitListIgnorer : (List<Any?>) -> Unit {
    override fun invoke(p1: List<Any?>) {

    }
}
