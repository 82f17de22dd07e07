package remoteconfig

import ch.valneZa.i20Min.base.util.PreferenceUtils
import javax.inject.Inject

/**
 * Decides when the app asks the user to turn on push notifications: once, after the first story
 * the user closes. The shown state is kept in the preferences.
 */
class PushPromptManager @Inject constructor(private val preferenceUtils: PreferenceUtils) {

    enum class Prompt { PUSH_NOTIFICATIONS }

    /** The prompt to show now that a story was closed, or null when it was shown before. */
    fun promptAfterStory(): Prompt? {
        if (preferenceUtils.isPushPromptShown) return null
        preferenceUtils.isPushPromptShown = true
        return Prompt.PUSH_NOTIFICATIONS
    }
}
