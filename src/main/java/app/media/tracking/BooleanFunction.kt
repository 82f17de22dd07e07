/*
 * Exposes a BooleanMappingLambda as an RxJava Function, casting each result to Boolean.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class BooleanFunction(private val mapper: BooleanMappingLambda) : Function<Any?, Boolean> {
    override fun apply(t: Any?) = mapper.invoke(t) as Boolean
}
