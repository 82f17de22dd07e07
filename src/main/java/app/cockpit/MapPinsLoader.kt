/*
 * On each call, whatever the Long value, loads map pins for whole-world bounds, but only while the
 * fragment is added.
 */
package app.cockpit

import factory.app.WorldBounds

class MapPinsLoader(private val owner: GlobeMapFragment2) : Function1<Long?, Unit> {
    override fun invoke(it: Long?) {
        if (owner.isAdded) {
            owner.webClient.value.loadMapPins(WorldBounds.getWorldLatLngBounds())
        }
    }
}
