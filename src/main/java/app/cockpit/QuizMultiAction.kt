/*
 * Three actions share this class: 0 replaces the globe's pin markers with a new list, 1 computes a
 * video player ratio, and any other value toggles the quiz countdown.
 */
package app.cockpit

import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unitystory.ui.video.extensions.getPlayerRatio
import com.mousebird.maply.RenderControllerInterface
import app.feed2.VideoViewModel
import databinding.QuestionContainerBinding

// Runs one of several callbacks on its target, chosen by [action].
class QuizMultiAction(
    private val target: Any,
    private val action: Int
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        val target = this.target
        return when (action) {
            0 -> {
                val list = it as List<*>?
                if (list != null) {
                    val fragment = target as GlobeMapFragment2
                    if (fragment.isAdded) {
                        // Any Throwable is swallowed; if the removal fails, pinMarkers still holds
                        // the old list.
                        try {
                            // New markers are built before the old ones are removed, so a failure
                            // while building leaves the current pins on the globe.
                            val markers = fragment.createPinMarkers(list)
                            if (fragment.pinMarkers.isNotEmpty()) {
                                fragment.globeControl.removeObjects(
                                    fragment.pinMarkers,
                                    RenderControllerInterface.ThreadMode.ThreadAny
                                )
                            }
                            fragment.pinMarkers = markers
                            // After the swap, the last location is applied again with false, if
                            // lastLocation isn't null.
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
            // Returns the ratio for the view model's isTablet flag for a non-null
            // MediaElement.
            1 -> (it as MediaElement).getPlayerRatio((target as VideoViewModel).isTablet, true)
            else -> {
                val show = it as Boolean?
                val viewBinding = (target as QuizFragment).binding!!
                val countdownView = (viewBinding as QuestionContainerBinding)
                    .aqmItemQuestionContainerView.iqqCountdownTextView
                // Only a show value of true keeps the countdown visible; false and null both make
                // it invisible.
                countdownView.beInvisibleIf(show != true)
                Unit
            }
        }
    }
}
