package alias.publish

import com.welredor.android.identify.db.model.AliasEntity
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/** Rx form of the expiry timer: each stored alias list maps to a timer for its nearest expiry. */
internal class AliasesSwitchMapper(monitor: AliasMonitor) : Function<List<AliasEntity>, Publisher<Long>> {
    private val timer = ExpiryTimerLambda(monitor)

    override fun apply(aliases: List<AliasEntity>): Publisher<Long> = timer(aliases)
}
