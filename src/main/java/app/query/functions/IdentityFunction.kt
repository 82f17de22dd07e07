/*
 * Returns its argument unchanged; IDENTITY is one shared instance.
 */
package app.query.functions

class IdentityFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }

    companion object {
        val IDENTITY = IdentityFunction()
    }
}
