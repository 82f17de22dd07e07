/*
 * Lets a DispatchLambda serve as an RxJava Function turning a Throwable into a SingleSource of
 * SdkResult.Failed.
 */
package app.engine.rx

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class SingleMapper(
    val mapper: DispatchLambda,
) : Function<Throwable, SingleSource<out SdkResult.Failed>> {
    override fun apply(error: Throwable): SingleSource<out SdkResult.Failed> = mapper(error)
}
