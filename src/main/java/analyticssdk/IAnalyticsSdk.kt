package analyticssdk

import android.content.Context
import app.analytics.IAnalyticsSdk2

/**
 * The app's analytics SDK, one per process: the events, user properties and ad consent it is
 * given go to its event logger ([alviSdk]), which the overlay of the hidden settings shows.
 * It logs nothing before [init].
 */
class IAnalyticsSdk private constructor(val context: Context) : IAnalyticsSdk2 {
    val alviSdk = AlviSdk()
    val loggerOverlay = OverlayState()

    var config: InitConfig? = null
        private set

    private val userProperties = mutableMapOf<String, String?>()

    fun init(config: InitConfig) {
        this.config = config
        alviSdk.options = config.alviOptions
    }

    override fun logEvent(name: String, params: Map<String, String?>) {
        if (config == null) return
        alviSdk.log("$name $params")
    }

    override fun setUserProperty(name: String, value: String?) {
        synchronized(userProperties) { userProperties[name] = value }
        if (config != null) alviSdk.log("user property $name = $value")
    }

    override fun setConsent(adUserData: Boolean, adStorage: Boolean) {
        if (config != null) alviSdk.log("consent ad_user_data=$adUserData ad_storage=$adStorage")
    }

    override val isLoggerOverlayEnabled: Boolean
        get() = loggerOverlay.isShown

    override fun enableLoggerOverlay(context: Context) {
        loggerOverlay.isShown = true
    }

    override fun disableLoggerOverlay() {
        loggerOverlay.isShown = false
        alviSdk.clear()
    }

    /** Whether the overlay is on screen. */
    class OverlayState {
        @Volatile
        @JvmField
        var isShown: Boolean = false
    }

    companion object {
        @Volatile
        private var instance: IAnalyticsSdk? = null

        /** The first call makes the SDK over the application context; later calls return it. */
        @JvmStatic
        fun getInstance(context: Context): IAnalyticsSdk =
            instance ?: synchronized(this) {
                instance ?: IAnalyticsSdk(context.applicationContext ?: context).also { instance = it }
            }
    }
}
