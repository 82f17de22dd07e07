package ch.valneza.unitystory.domain

import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI

/**
 * The app's side of the story screens; [default] stands for an app that adds nothing (no user,
 * no language).
 */
class StoryTargetSpecificDependencies(
    val storyTargetSpecificAPI: StoryTargetSpecificAPI
) {
    companion object {
        val default = StoryTargetSpecificDependencies(object : StoryTargetSpecificAPI {
            override fun getLanguageCode(): String? = null

            override fun getUserId(): String? = null

            override fun isUserLoggedIn(): Boolean = false
        })
    }
}
