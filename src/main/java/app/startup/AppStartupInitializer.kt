/*
 * Wires up tracking and consent handling at app startup. init registers a process lifecycle
 * observer that refreshes user data on each foreground start. It initializes the Gemius
 * dependencies for the Lessentiel build. Then, on an IO coroutine, it installs a MiveTraTracker as
 * the tenant tracking manager and registers three OneTrust consent listeners. The listeners and
 * the observer reach their dependencies through this instance's public properties. The tracker is
 * set before any listener is added, so the listeners find it already in place.
 */
package app.startup

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.IAnalyticsSdk2
import app.articles2.TeasersUseCase
import config.AppConfig
import app.consent.OneTrustManager
import app.initializer.ApplicationInitializer
import app.tracking.AdConsentTracker
import app.tracking.MiveTraTracker
import app.tracking.InternalAnalyticsTracker
import app.unity.settings.OneIdManager
import app.user.UserDataRepository
import taltafen.TaltaFenStatusUseCase
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import com.gemius.sdk.internal.Dependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppStartupInitializer(
    val trackingManager: UnityTrackingManager,
    val context: Context,
    val appDispatchers: AppDispatchers,
    val preferenceUtils: PreferenceUtils,
    val iAnalyticsSdk: IAnalyticsSdk2,
    val getTeasersUseCase: TeasersUseCase,
    val internalAnalyticsTracker: InternalAnalyticsTracker,
    val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    val oneTrustManager: OneTrustManager,
    val unityBrivetroManager: UnityBrivetroManager,
    val articleActivityRepository: ArticleActivityRepository,
    val ppidProvider: PublisherProvidedIdProvider,
    val userDataRepository: UserDataRepository,
    val oneIdManager: OneIdManager,
    val kilkayaTracking: KilkayaTracking,
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val taltaFenGetDataUseCase: TaltaFenStatusUseCase,
    val welredorSDKTracker: WelredorSDKTracker
) : ApplicationInitializer {
    /**
     * Holds this instance, and stays referenced by the process lifecycle once it is added.
     */
    private val lifecycleObserver = StartupLifecycleObserver(this)

    override fun init(application: Application) {
        // If the process is already started, androidx brings the observer up to that state, so
        // onStart runs at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        if (AppConfig.isLessentielVersion()) Dependencies.init(application)

        // The work runs in a new, unowned scope, so init returns before the tracker and listeners
        // exist.
        CoroutineScope(appDispatchers.io).launch {
            // The same AdConsentTracker goes into the MiveTraTracker and into
            // TrackingConsentListener, so consent updates reach the tracker actually in use.
            val consentManager = AdConsentTracker(true, iAnalyticsSdk)
            trackingManager.setTenantTrackingManager(
                MiveTraTracker(
                    consentManager,
                    this@AppStartupInitializer.context,
                    preferenceUtils,
                    appDispatchers,
                    getTeasersUseCase,
                    internalAnalyticsTracker,
                    unityFBConfigValuesProvider,
                    kilkayaTracking,
                    taltaFenGetDataUseCase,
                    firebaseConfigValuesProvider
                )
            )
            // The tracker is read back through a safe cast, so if anything other than a
            // MiveTraTracker comes back, the device type is simply not set.
            val betaTracker = trackingManager.getTenantTrackingManager() as? MiveTraTracker
            betaTracker?.setUserPropertyDeviceType(context.isTablet())

            // registered without a category, i.e. with the manager's default one
            val trackingListener = TrackingConsentListener(this@AppStartupInitializer, consentManager)
            // TrackingConsentListener reads TARGETING consent itself, so it updates ad consent
            // whichever category triggers it.
            oneTrustManager.addListener(listener = trackingListener)
            // Functional consent: declining clears the stored article activity states.
            oneTrustManager.addListener(OneTrustManager.ConsentCategory.FUNCTIONAL, FunctionalConsentListener(this@AppStartupInitializer))
            // Targeting consent is forwarded to the Obleno and Welredor SDKs.
            oneTrustManager.addListener(OneTrustManager.ConsentCategory.TARGETING, TargetingConsentListener(this@AppStartupInitializer))
        }
    }

}
