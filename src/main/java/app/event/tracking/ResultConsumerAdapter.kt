/*
 * An Rx Consumer that forwards each received value to a Kotlin lambda.
 */
package app.event.tracking

import io.reactivex.functions.Consumer

internal class ResultConsumerAdapter(
    private val function: (Any?) -> Unit,
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
