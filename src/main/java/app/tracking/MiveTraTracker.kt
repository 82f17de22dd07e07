package app.tracking

import android.content.Context
import app.articles2.TeasersUseCase
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTenantTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import taltafen.TaltaFenStatusUseCase
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's tenant tracker (set on UnityTrackingManager at start by AppStartupInitializer): writes
 * screens, events and user properties to the analytics SDK behind [consentManager], and adds the
 * app's own properties (device type, My View) and events (web bridge, voice beta, logout).
 */
class MiveTraTracker(
    private val consentManager: AdConsentTracker,
    val context: Context,
    private val preferenceUtils: PreferenceUtils,
    private val appDispatchers: AppDispatchers,
    private val getTeasersUseCase: TeasersUseCase,
    private val internalAnalyticsTracker: InternalAnalyticsTracker,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val kilkayaTracking: KilkayaTracking,
    private val taltaFenGetDataUseCase: TaltaFenStatusUseCase,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
) : UnityTenantTrackingManager {

    /** Set per activity in Lessentiel builds (ActivityModule.provideCMITracking). */
    @Volatile
    var cmiTracker: ArticleOpenTracker? = null

    /** Start times (ms) of the contents being measured, by content id. */
    private val contentStarts = ConcurrentHashMap<String, Long>()

    /** The slider position of the next video opened from a slider; sent with the next screen. */
    @Volatile
    private var sliderPosition: Pair<Int, String?>? = null

    override fun trackScreen(screenName: String, params: Map<String, String?>) {
        val slider = sliderPosition
        sliderPosition = null
        val sliderParams = if (slider == null) emptyMap() else
            mapOf(PARAM_SLIDER_POSITION to slider.first.toString(), PARAM_SLIDER_CATEGORY to slider.second)
        consentManager.logEvent(EVENT_SCREEN_VIEW, params + sliderParams + (PARAM_SCREEN_NAME to screenName))
    }

    override fun trackEvent(eventName: String, params: Map<String, String?>) {
        consentManager.logEvent(eventName, params)
    }

    override fun setUserProperty(name: String, value: String?) {
        consentManager.setUserProperty(name, value)
    }

    override fun startContentTracking(contentId: String, contentType: String) {
        contentStarts[contentId] = System.currentTimeMillis()
    }

    /** Sends the seconds spent on the content; a content never started sends nothing. */
    override fun stopContentTracking(contentId: String) {
        val start = contentStarts.remove(contentId) ?: return
        val seconds = (System.currentTimeMillis() - start) / 1000
        trackEvent(EVENT_CONTENT_TIME, mapOf(PARAM_CONTENT_ID to contentId, PARAM_SECONDS to seconds.toString()))
    }

    fun setMyViewProperty() {
        setUserProperty(PROPERTY_MY_VIEW, preferenceUtils.inMyViewActive.toString())
    }

    fun setUserPropertyDeviceType(isTablet: Boolean) {
        setUserProperty(PROPERTY_DEVICE_TYPE, if (isTablet) "tablet" else "phone")
    }

    fun setSliderItemPosition(position: Int, categoryId: String?) {
        sliderPosition = position to categoryId
    }

    /** An event from a web page's bridge, with the page's own parameters. */
    fun sendWebEvent(eventName: String, eventMap: Map<String, String>) {
        trackEvent(eventName, eventMap - "event")
    }

    fun trackLogout() = trackEvent(EVENT_LOGOUT, emptyMap())

    fun trackMiveTraVoiceDisplay() = trackEvent(EVENT_VOICE_DISPLAY, emptyMap())

    fun trackMiveTraVoiceClose() = trackEvent(EVENT_VOICE_CLOSE, emptyMap())

    companion object {
        const val EVENT_SCREEN_VIEW = "screen_view"
        const val EVENT_CONTENT_TIME = "content_time"
        const val EVENT_LOGOUT = "logout"
        const val EVENT_VOICE_DISPLAY = "voice_display"
        const val EVENT_VOICE_CLOSE = "voice_close"
        const val PARAM_SCREEN_NAME = "screen_name"
        const val PARAM_SLIDER_POSITION = "slider_position"
        const val PARAM_SLIDER_CATEGORY = "slider_category"
        const val PARAM_CONTENT_ID = "content_id"
        const val PARAM_SECONDS = "seconds"
        const val PROPERTY_MY_VIEW = "my_view"
        const val PROPERTY_DEVICE_TYPE = "device_type"
    }
}
