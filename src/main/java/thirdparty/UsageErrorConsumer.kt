package thirdparty

import app.media.tracking.UsageCleanupLambda
import io.reactivex.functions.Consumer

/**
 * Adapts a UsageCleanupLambda to an RxJava Consumer; doPublishUsages passes it read errors.
 */
internal class UsageErrorConsumer(
    private val function: UsageCleanupLambda
) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
