/*
 * Drops the geo information cached on its owner, so it is fetched again next time.
 */
package app.event.tracking

import io.reactivex.functions.Action

internal class ClearCacheAction(private val owner: GeoInformationCache) : Action {
    override fun run() {
        owner.geoInformation = null
    }
}
