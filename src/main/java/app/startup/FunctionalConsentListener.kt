/*
 * When functional consent is declined, deletes all stored article activity states on the main
 * dispatcher; granted or null consent does nothing.
 */
package app.startup

import app.consent.ConsentChangeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class FunctionalConsentListener(private val initializer: AppStartupInitializer) :
    ConsentChangeCallback {
    override fun onConsentChange(isConsented: Boolean?) {
        if (isConsented == false) {
            // Each decline launches a new, unowned coroutine.
            CoroutineScope(initializer.appDispatchers.main).launch {
                Timber.d("OneTrust: onFunctionalConsentDeclined")
                initializer.articleActivityRepository.deleteAllStates()
            }
        }
    }
}
