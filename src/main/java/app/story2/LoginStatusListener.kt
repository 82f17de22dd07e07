/*
 * Passes login status changes from the story layer to the fragment's StoryDetailsJSObject bridge.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.ui.StoryDetailsJSObject

final class LoginStatusListener(val fragment: StoryDetailsFragment) : StoryLoginStatusListener {

    override fun onLoginStatusChanged(isLoggedIn: Boolean) {
        // jsObject is lateinit; nothing is forwarded until it has been set
        val jsObject: StoryDetailsJSObject? = try {
            this.fragment.jsObject
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // A change that arrives before jsObject is assigned is dropped, not queued, so the bridge
        // only learns of later changes.
        if (jsObject != null) {
            jsObject.onUserLoginStatusChanged(isLoggedIn)
        }
    }
}
