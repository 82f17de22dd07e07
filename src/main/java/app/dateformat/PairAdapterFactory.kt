/*
 * Supplies PairJsonAdapter for unannotated Pair types that have exactly two type arguments;
 * anything else returns null, so Moshi moves on to another factory.
 */
package app.dateformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import com.squareup.moshi.internal.Util

object PairAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && type is ParameterizedType && type.rawType == Pair::class.java && type.actualTypeArguments.size == 2) {
            // Each element gets its own adapter from Moshi, so for Pair<String, Int> the first
            // reads strings and the second reads ints.
            PairJsonAdapter(
                moshi.adapter(type.actualTypeArguments[0], Util.NO_ANNOTATIONS),
                moshi.adapter(type.actualTypeArguments[1], Util.NO_ANNOTATIONS)
            )
        }
        else null
}
