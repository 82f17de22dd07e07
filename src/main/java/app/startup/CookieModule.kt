/*
 * At startup, on the IO dispatcher, sets a client-ID cookie on each URL in a list taken from
 * remote config.
 */
package app.startup

import android.app.Application
import android.webkit.CookieManager
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.initializer.ApplicationInitializer

class CookieModule(
    val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    val appDispatchers: AppDispatchers,
): ApplicationInitializer {

    override fun init(application: Application) {
        CoroutineScope(appDispatchers.io).launch {
            // This uses the same dispatcher as the surrounding launch, so it does not change
            // thread.
            withContext(appDispatchers.io) {
                val clientId = GoogleAnalyticsTracker.getClientId(application)
                // A null list skips all cookies, and entries whose asString is null are dropped.
                // For example, three entries with one null give two cookies.
                fbConfigValuesProvider.getCidCookieList()?.mapNotNull {
                    it.asString
                }?.forEach { url ->
                    setHostCookie(url, clientId)
                }
            }
        }
    }

    /**
     * Any failure from CookieManager is swallowed here, so one bad URL does not stop the loop over
     * the others.
     */
    private fun setHostCookie(url: String, clientId: String) {
        try {
            CookieManager.getInstance().setCookie(url, "20min-app-cid="+clientId+";path=/")
        } catch (e: Throwable) {}
    }
}
