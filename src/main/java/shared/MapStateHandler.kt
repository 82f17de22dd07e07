package shared

import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment
import ch.valneza.tmn.data.models.MapClusterItem

/** Map data callbacks; kind 4 hands the loaded pin clusters to the full-screen map. */
class MapStateHandler(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val fragment = target as MapFullScreenFragment
                @Suppress("UNCHECKED_CAST")
                val items = value as? List<MapClusterItem> ?: return
                fragment.mapHolder?.showPins(items)
            }
        }
    }
}
