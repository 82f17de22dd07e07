package app.feed2

import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unitystory.ui.video.extensions.getPlayerRatio

// Moved here out of app/cockpit/QuizMultiAction (action 1), where it was merged with the globe's
// pins observer. target is a VideoViewModel.
class PlayerRatioFunction(
    private val target: Any
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        // Returns the ratio from the view model's playerRatioSource for a non-null
        // MediaElement.
        return (it as MediaElement).getPlayerRatio((target as VideoViewModel).playerRatioSource, true)
    }
}
