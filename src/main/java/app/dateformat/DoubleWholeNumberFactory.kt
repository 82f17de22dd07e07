/*
 * Hooks DoubleWholeNumberAdapter into Moshi for the type Any only; any other type returns null, so
 * Moshi tries its next factory.
 */
package app.dateformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object DoubleWholeNumberFactory : JsonAdapter.Factory {
    override fun create(type: Type?, set: MutableSet<out Annotation>?, moshi: Moshi): JsonAdapter<*>? =
        when (type) {
            Any::class.java -> {
                // nextAdapter skips this factory, so the delegate is never another
                // DoubleWholeNumberAdapter.
                val adapter: JsonAdapter<Any> = moshi.nextAdapter(this, Any::class.java, set.orEmpty())
                DoubleWholeNumberAdapter(adapter)
            }
            else -> null
        }
}
