package ch.valneza.unitystory.domain.targetcomponents

import android.view.View
import ch.valneza.unitystory.domain.model.DomainArticleElement

/**
 * What the story screens need from the app they run in: the user, the language and the login
 * screen. The defaults do nothing.
 */
interface StoryTargetSpecificAPI {
    fun getLanguageCode(): String?

    fun getUserId(): String?

    fun isUserLoggedIn(): Boolean

    /**
     * A view the app shows for a newsletter element; null shows none.
     */
    fun getNewsletterView(element: DomainArticleElement): View? = null

    fun openLoginScreen() {}

    fun setLoginStatusListener(listener: StoryLoginStatusListener) {}

    fun removeLoginStatusListener(listener: StoryLoginStatusListener) {}
}
