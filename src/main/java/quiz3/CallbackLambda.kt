/*
 * Wraps a callback and, when invoked, calls it with null.
 */
package quiz3

class CallbackLambda(
    private val callback: (String?) -> Unit,
) {
    suspend operator fun invoke() {
        callback.invoke(null)
    }
}
