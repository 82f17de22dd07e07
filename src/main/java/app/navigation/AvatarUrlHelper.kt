package app.navigation

import android.content.Context
import ch.valneZa.i20Min.MainApplication
import ch.valneza.tmn.data.models.network.UserProfile
import ch.valneza.unity.domain.misc.extensions.isDarkMode

/**
 * The avatar picture of the logged-in user [userProfile] for the context's theme, as the avatar
 * chooser stored it (LoginViewModel.updateAvatar); null without a user, a stored picture or the
 * app's preferences.
 */
fun getAvatarUrl(userProfile: UserProfile?, context: Context): String? {
    userProfile ?: return null
    val application = context.applicationContext as? MainApplication ?: return null
    val preferences = application.preferenceStorage.get()
    return if (context.isDarkMode()) preferences.loggedUserAvatarDark else preferences.loggedUserAvatarLight
}
