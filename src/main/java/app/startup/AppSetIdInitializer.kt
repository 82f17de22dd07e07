/*
 * Fetches the Google Play services App Set ID asynchronously at startup and stores its scope and
 * ID in the Unity preferences.
 */
package app.startup

import android.app.Application
import app.initializer.ApplicationInitializer
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import com.google.android.gms.appset.AppSet

class AppSetIdInitializer(val unityPreferenceUtils: UnityPreferenceUtils) : ApplicationInitializer {

    override fun init(application: Application) {
        val appSetIdClient = AppSet.getClient(application)
        val appSetIdInfo = appSetIdClient.appSetIdInfo

        // Only a successful lookup writes, so on failure the stored values stay as they were.
        appSetIdInfo.addOnSuccessListener { info ->
            unityPreferenceUtils.appSetAdsScope = info.scope
            unityPreferenceUtils.appSetAdsUUID = info.id
        }
    }
}
