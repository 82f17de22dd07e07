/*
 * Forwards to a captured target for a controller callback, a player events listener and map
 * clicks.
 */
package androidx.media3.session

import callbacks.MapClickHandler
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import listeners.FlagsEvent
import mapscreen.MapScreen
import player.Events
import player.FlagSet
import player.Listener

public class p3_2(
    @JvmField public val target: Any
) : FlagsEvent<Any?>, yb_2, GoogleMap.OnMapClickListener {

    override fun a(controller: d9_2) {
        (target as zb_2).g.g(controller, true)
    }

    override fun invoke(o: Any?, flags: FlagSet) {
        (o as Listener).onEvents((target as j6_2).B(), Events(flags))
    }

    override fun onMapClick(latLng: LatLng) {
        val mapScreen = MapScreen.Companion
        val latitude = latLng.latitude
        (target as MapClickHandler).onMapClick(latLng)
    }
}
