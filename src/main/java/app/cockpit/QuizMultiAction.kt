package app.cockpit

import com.mousebird.maply.RenderControllerInterface

// The globe's pins observer: target is a GlobeMapFragment2 and action 0. (Its other two branches,
// merged into this class, stand in app/feed2/PlayerRatioFunction.kt and
// app/quiz/ui/QuizCountdownAction.kt.)
class QuizMultiAction(
    private val target: Any,
    private val action: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val target = this.target
        return when (action) {
            else -> {
                // A null list or a detached fragment keeps the current pins.
                val list = it as List<*>?
                if (list != null) {
                    val fragment = target as GlobeMapFragment2
                    if (fragment.isAdded) {
                        try {
                            val markers = fragment.createPinMarkers(list)
                            // Old markers are removed before the new set replaces them, then the
                            // last known location is reapplied.
                            if (fragment.pinMarkers.isNotEmpty()) {
                                fragment.globeControl.removeObjects(
                                    fragment.pinMarkers,
                                    RenderControllerInterface.ThreadMode.ThreadAny
                                )
                            }
                            fragment.pinMarkers = markers
                            val location = fragment.lastLocation
                            if (location != null) {
                                fragment.updateLocation(location, false)
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
                Unit
            }
        }
    }
}
