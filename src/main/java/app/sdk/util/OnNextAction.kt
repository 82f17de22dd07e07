package app.sdk.util

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.subjects.Subject

/**
 * Kind 1: schedules the next configuration fetch by pushing the fetched configuration's refresh
 * interval (seconds) into tick.
 */
class OnNextAction(private val tick: Subject<Long>, private val kind: Int) : (SdkConfiguration) -> Unit {
    override fun invoke(configuration: SdkConfiguration) {
        if (kind == 1) tick.onNext(configuration.configRefreshIntervalSeconds)
    }
}
