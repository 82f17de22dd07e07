package app.promptconditions

import android.content.SharedPreferences
import app.factory.Navigator
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/**
 * When a full-screen prompt may come: only with an activity on screen, and each prompt only once;
 * [promptPreferences] keeps the prompts already shown.
 */
class PromptConditions(
    private val navigator: Navigator,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val promptPreferences: SharedPreferences
) {
    fun canShow(prompt: String): Boolean =
        navigator.activity != null && !promptPreferences.getBoolean(KEY_SHOWN + prompt, false)

    fun markShown(prompt: String) {
        promptPreferences.edit().putBoolean(KEY_SHOWN + prompt, true).apply()
    }

    private companion object {
        const val KEY_SHOWN = "prompt_shown_"
    }
}
