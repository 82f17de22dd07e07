/*
 * Does one of two jobs chosen by mode. Mode 0 fetches geo information, stores it on the owning
 * cache and returns it. Any other mode stamps the owner's timestamp store with the current time
 * and user agent, then returns null.
 */
package app.event.tracking

import app.usage.CacheHolder
import app.usage.TimestampStore
import app.useragent.UserAgentProvider
import java.util.concurrent.Callable

internal class GeoInfoCallable(private val owner: Any, private val mode: Int) : Callable<Any?> {
    override fun call(): Any? {
        return when (mode) {
            0 -> {
                with(owner as GeoInformationCache) {
                    geoInformation = geoInformationProvider.getGeoInformation()
                    return geoInformation
                }
            }
            else -> {
                with(owner as CacheHolder) {
                    // Locking on the owner stops concurrent calls from interleaving their updates
                    // to the store.
                    synchronized(owner) {
                        val timeStoreData = (timestampStoreProvider.get() as TimestampStore)
                        timeStoreData.update(System.currentTimeMillis(), (this.userAgentSource.get() as UserAgentProvider).getUserAgent())
                        return null
                    }
                }
            }
        }
    }
}
