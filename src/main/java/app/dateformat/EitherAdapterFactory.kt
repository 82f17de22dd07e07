package app.dateformat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import d7.w_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import k30.d_2

/**
 * Adapter to help moshi parse JSON with "either".
 * If there is a parsing error on **Right** type, parse it using **Left** type as a result
 * */
object EitherAdapterFactory : JsonAdapter.Factory {
    /**
     * Only unannotated w_2 types with exactly two type arguments match. The first argument is Left
     * and the second is Right. Returning null lets Moshi try its other factories.
     */
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        if (annotations.isEmpty() && type is ParameterizedType && type.rawType == w_2::class.java && type.actualTypeArguments.size == 2) EitherJsonAdapter(
            moshi.adapter(type.actualTypeArguments[0], d_2.NO_ANNOTATIONS),
            moshi.adapter(type.actualTypeArguments[1], d_2.NO_ANNOTATIONS)
        )
        else null
}
