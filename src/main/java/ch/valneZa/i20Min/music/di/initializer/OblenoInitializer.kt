/*
 * Sets up the ad SDK and applies the user's consent to it. init sets the server config from a
 * string resource, initializes the SDK and then adds a process-lifecycle observer. Any Throwable
 * from those steps is logged and swallowed, so the app keeps starting. setConsent turns one flag
 * into the GDPR, data-collection and location-permission settings.
 */
package ch.valneZa.i20Min.music.di.initializer

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import ch.valneZa.i20Min.music.R
import com.obleno.core.adFetcher.OblenoAdRequest
import com.obleno.core.privacy.GDPRConsent
import com.obleno.core.streaming.AfrConfig
import com.obleno.sdk.OblenoSDK
import timber.log.Timber

object OblenoInitializer {

    /**
     * false gives DENIED consent, turns data collection off and reports both location permissions
     * as not granted; true gives the opposite on all four.
     */
    fun setConsent(enabled: Boolean) {

        OblenoSDK.apply {
            setGdprConsent(if (enabled) GDPRConsent.GRANTED else GDPRConsent.DENIED)
            setDisableDataCollection(!enabled)
            setPermissionStatus(ACCESS_FINE_LOCATION, enabled)
            setPermissionStatus(ACCESS_COARSE_LOCATION, enabled)
        }
    }

    private fun initCleanup() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(InitCleanupObserver())
    }

    fun init(application: Application) {
        try {
            // The config is applied before initialize(). The cleanup observer is added only when
            // both calls return without throwing.
            OblenoSDK.setAfrConfig(
                AfrConfig(
                    OblenoAdRequest.HttpProtocol.HTTPS,
                    application.getString(R.string.obleno_server),
                    "",
                ),
            )
            OblenoSDK.initialize(application)

            initCleanup()
        } catch (e: Throwable) {
            Timber.e(e, "cached Obleno init crash")
        }
    }
}
