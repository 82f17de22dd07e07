/*
 * Exposes a g_2 mapper as an RxJava Function, casting each result to Pair.
 */
package app.media.tracking

import com.welredor.android.g_2
import io.reactivex.functions.Function

internal class PairMapFunction(private val mapper: g_2) : Function<Any?, Pair<*, *>> {
    override fun apply(t: Any?) = mapper.invoke(t) as Pair<*, *>
}
