package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

/**
 * Waits a moment for more events before a batch is sent, unless a full batch is already waiting.
 */
internal object PublishDebounceSelector : Function<Pair<Int, SdkConfiguration>, Publisher<Long>> {
    const val PUBLISH_DELAY_MS = 500L

    override fun apply(countAndConfig: Pair<Int, SdkConfiguration>): Publisher<Long> {
        val (count, config) = countAndConfig
        return Flowable.timer(if (count >= config.batchSize) 0L else PUBLISH_DELAY_MS, TimeUnit.MILLISECONDS)
    }
}
