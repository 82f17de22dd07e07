/*
 * Turns a retry attempt number and the SDK configuration into a delay timer, in seconds, for a
 * retryWhen-style chain.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.Pair

object RetryDelayMapper : (Pair<Int, SdkConfiguration>) -> Flowable<Long> {
    override fun invoke(pair: Pair<Int, SdkConfiguration>): Flowable<Long> {
        val retryAttempt = pair.first
        val config = pair.second
        return Flowable.timer(
            if (retryAttempt >= config.i) 0 else config.k,
            TimeUnit.SECONDS
        )
    }
}
