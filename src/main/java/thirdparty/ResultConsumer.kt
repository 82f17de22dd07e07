/*
 * Casts each emitted value to a data map and hands it to CacheStorer.
 */
package thirdparty

import io.reactivex.functions.Consumer

internal class ResultConsumer(private val function: CacheStorer) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1 as Map<String, List<String>>)
    }
}
