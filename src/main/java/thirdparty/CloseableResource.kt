package thirdparty

import io.reactivex.Single
import java.util.concurrent.Callable

/** The deferred network load for these aliases (ThirdPartyDataSource.thirdPartyData). */
internal class CloseableResource(private val owner: ThirdPartyDataSource, private val aliases: Map<String, String>) :
    Callable<Single<Pair<Map<String, List<String>>, ThirdPartySegmentSource>>> {
    override fun call() = owner.getFromNetworkWithRetry(aliases)
}
