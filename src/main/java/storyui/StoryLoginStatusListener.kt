package storyui

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/** Tells the story page of the user's logins and logouts, once the page bridge exists. */
class StoryLoginStatusListener(private val fragment: StoryDetailsFragment) :
    ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener {
    override fun onLoginStatusChanged(isLoggedIn: Boolean) {
        fragment.jsObjectOrNull()?.onUserLoginStatusChanged(isLoggedIn)
    }
}
