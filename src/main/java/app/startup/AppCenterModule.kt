/*
 * Configures App Center with a secret read from a string resource. Only when configuration
 * succeeds does it start crash reporting and register a consent listener, which may later start
 * analytics. Logging setup runs either way.
 */
package app.startup

import android.app.Application
import ch.valneZa.i20Min.R
import ch.valneza.unitysdk.data.AppDispatchers
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.crashes.Crashes
import app.consent.OneTrustManager

class AppCenterModule(
    val oneTrustManager: OneTrustManager,
    val appDispatchers: AppDispatchers,
) {
    /**
     * ConsentChangeListener sets this flag so Analytics is started at most once, even when consent
     * changes many times.
     */
    var analyticsStarted: Boolean = false

    fun init(application: Application) {
        val appCenterSecretId: String = application.getString(R.string.appCenterAppSecret)
        AppCenter.configure(application, appCenterSecretId)
        if (AppCenter.isConfigured()) {
            oneTrustManager.addListener(listener = ConsentChangeListener(this))
            AppCenter.start(Crashes::class.java)
        }
        LoggingInitializer().init(application)
    }
}
