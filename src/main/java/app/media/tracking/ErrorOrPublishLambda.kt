/*
 * With kind 0, reports a Throwable to the provider's error reporter and returns Unit; any other
 * kind maps a Boolean to a Completable.
 */
package app.media.tracking

import com.welredor.android.TriggersProviderImpl
import io.reactivex.Completable
import thirdparty.ThirdPartyDataPublisher

class ErrorOrPublishLambda(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(obj: Any): Any = when(kind){
        0 -> { obj as Throwable
            (target as TriggersProviderImpl).errorReporter.report("Unhandled error queryReactions", obj)
            Unit }

        else -> {
            obj as Boolean
            if (!obj) {
                // False gives Completable.never(), which never completes or fails; true publishes
                // usages instead.
                Completable.never()
            } else
                (target as ThirdPartyDataPublisher).doPublishUsages()
        }
    }
}
