/*
 * Lets a ResultForwarder serve as an RxJava Consumer, passing each SdkResult straight to it.
 */
package app.engine.rx

import io.reactivex.functions.Consumer

internal class ActionConsumer2(
    val action: ResultForwarder,
) : Consumer<SdkResult> {
    override fun accept(result: SdkResult) = action(result)
}
