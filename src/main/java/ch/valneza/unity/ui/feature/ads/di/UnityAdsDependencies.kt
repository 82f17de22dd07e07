package ch.valneza.unity.ui.feature.ads.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.AdConfigViewModel
import ch.valneza.unity.ui.feature.ads.AdSizesViewModel
import ch.valneza.unity.ui.feature.ads.UnityAdTrackingManager
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import okhttp3.OkHttpClient

/**
 * What the ad views of one application are injected with: the shared ads objects of the base
 * component, and the ad use cases. An ad view finds it through its context's
 * application, which must be a [UnityBaseApplication].
 */
class UnityAdsDependencies(private val application: UnityBaseApplication) {
    private val component = application.provideUnityBaseComponent()

    val unityTargetConfig: UnityTargetConfig = component.unityTargetConfig()
    val dispatchers = component.getAppDispatchers()
    val fbConfig = component.provideUnityFBConfigValuesProvider()
    val endpointConfigUtils = component.provideEndpointConfigUtils()
    val unityAdsManager = component.provideAdsManager()
    val prebidManager = component.providePrebidManager()
    val grapeshotKeywordsManager = component.provideGrapeshotKeywordsManager()
    val trackingManager = component.provideUnityTrackingManager()
    val preferenceUtils = component.provideUnityPreferenceUtils()
    val prebidUseCase = component.providePrebidUseCase()
    val goldlayerPrebidUseCase = component.provideGoldlayerPrebidUseCase()

    /** Fires the impression pixels of native ads (plain GETs, no cookies). */
    val adTrackingManager by lazy { UnityAdTrackingManager(dispatchers, AdTrackingRepository(OkHttpClient())) }

    /** Makes the activity-wide view models of the ad views. */
    val viewModelFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
            modelClass.isAssignableFrom(AdSizesViewModel::class.java) -> AdSizesViewModel(unityTargetConfig) as T
            modelClass.isAssignableFrom(AdConfigViewModel::class.java) -> AdConfigViewModel(unityTargetConfig, preferenceUtils) as T
            else -> throw IllegalArgumentException("No ad view model ${modelClass.name}")
        }
    }

    /** Each ad view has its own state, so each gets a new view model. */
    fun newAdViewModel() = UnityAdViewModel(
        unityTargetConfig, component.provideDfpAdsCustomParametersBuilder(),
        component.providePublisherProvidedIdProvider(), preferenceUtils
    )

    companion object {
        @Volatile
        private var instance: UnityAdsDependencies? = null

        /** The dependencies of [context]'s application, made on first use. */
        @JvmStatic
        fun of(context: Context): UnityAdsDependencies {
            val application = context.applicationContext as UnityBaseApplication
            instance?.takeIf { it.application === application }?.let { return it }
            return synchronized(this) {
                instance?.takeIf { it.application === application }
                    ?: UnityAdsDependencies(application).also { instance = it }
            }
        }
    }
}
