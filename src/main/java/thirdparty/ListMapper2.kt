/*
 * Rx Function adapter that casts its input to a string list and delegates to EventMapper, which
 * ignores it.
 */
package thirdparty

import com.welredor.android.event.db.model.EventEntity
import io.reactivex.functions.Function

internal class ListMapper2(private val function: EventMapper) : Function<Any, List<EventEntity>> {
    override fun apply(p1: Any): List<EventEntity> = function.invoke(p1 as List<String>)
}
