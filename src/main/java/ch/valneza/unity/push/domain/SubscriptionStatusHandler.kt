/*
 * Decides on the io dispatcher whether to report the stored push token's subscription status.
 * Nothing is sent until preferences are initialised and both a token and a config are present.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.di.scopes.LibraryScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@LibraryScope
class SubscriptionStatusHandler(
    private val appPreferences: PushPreferenceUtils,
    private val apnsSettings: ApnsSettingsRepository,
    pushDispatchers: PushDispatchers,
) {
    private val coroutineScope = CoroutineScope(pushDispatchers.io)

    /**
     * forceSend skips the mode match but not mode 0 or the earlier checks. For example, mode 2
     * with onResume true sends after a 2 s wait, while mode 1 with onResume true sends nothing.
     */
    fun sendIfRequired(onResume: Boolean = false, forceSend: Boolean = false) {
        coroutineScope.launch {
            if (!appPreferences.initialized) return@launch

            val token = appPreferences.pushToken.takeIf { it.isNotEmpty() } ?: return@launch
            val config = appPreferences.config ?: return@launch

            //has no action
            if (config.subscriptionStatusMode == 0) return@launch

            //mode 1 sends on app start, mode 2 sends on resume
            if (forceSend ||
                (config.subscriptionStatusMode == 1 && !onResume) ||
                (config.subscriptionStatusMode == 2 && onResume)
            ) {
                if (onResume) {
                    // This runs only when onResume is true, whether the call matched on mode or on
                    // forceSend.
                    delay(2000L)
                }

                apnsSettings.updateSubscriptionStatus(token)
            }
        }
    }


}
