/*
 * Sets up the app process. On construction it records itself in a static slot used by
 * currentActivity(). In onCreate it initializes the configuration, registers an activity tracker,
 * then wires the Dagger-injected managers and starts the initializers. getUnityTargetConfig()
 * builds the ad, UI, domain and data configuration and keeps it in targetConfig, which
 * updateAdsParameters() edits each time either of two Firebase config values is collected. Call
 * order matters: getUnityTargetConfig() must have run before updateAdsParameters() can change the
 * ad unit, and the lateinit fields may be read only after appComponent has injected them.
 * onTrimMemory() frees Glide's memory cache on every call, and the cached article details only on
 * a complete trim.
 */
package ch.valneZa.i20Min

import android.app.Activity
import app.startup.AppCenterModule
import app.ui.BaseApplication
import app.bridge.AppLocaleProvider
import app.bridge.LanguageProviderImpl
import app.bridge.MainAdUnitIdProvider
import app.bridge.OneIdSoftIdProvider
import app.bridge.OneTrustAdConsentProvider
import app.bridge.StoryTargetApiImpl
import app.bridge.UserAgentProviderImpl
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.misc.extensions.getVersionNameAsInt
import ch.valneza.unity.domain.usecases.ads.DfpAdsCustomParametersBuilder
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.extensions.UnityFeatureSupport
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import com.bumptech.glide.Glide
import config.AppConfig
import app.consent.OneTrustManager
import dagger.Lazy
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import geo.TmnLocationInfo
import geo.ZipCodeManager
import injection.DaggerMultiViewInjector
import app.injection.MultiViewInjector
import app.injection.SliderInjector
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.factories.CoordinatesManager
import app.factories.LocationHolder
import navigation.StickyLogoResolver
import app.unity.settings.OneIdManager
import startup.Initializers
import timber.log.Timber
import tracking.ActivityTracker

/**
 * This is the main application class from which the global objects are injected into the app
 * Every global dependency should be declared here by using the @Inject annotation
 */
class MainApplication : BaseApplication(), HasAndroidInjector {
    /**
     * Handed out by androidInjector(), so Android components are injected through the same graph
     * as this class.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * A dagger.Lazy defers building the instance until the first get() call and returns that same
     * instance afterwards.
     */
    @Inject
    lateinit var preferenceStorage: Lazy<PreferenceUtils>

    @Inject
    lateinit var zipCodeManager: ZipCodeManager

    @Inject
    lateinit var maptimizeManager: CoordinatesManager

    @Inject
    lateinit var localeManager: Lazy<LocaleManager>

    @Inject
    lateinit var oneIdManager: OneIdManager

    @Inject
    lateinit var brivetroManager: UnityBrivetroManager

    @Inject
    lateinit var brivetroGeoManager: UnityBrivetroGeoManager

    @Inject
    lateinit var tmnLocationInfo: TmnLocationInfo

    @Inject
    lateinit var locationWrapper: LocationHolder

    @Inject
    lateinit var multilingualHeaderProvider: MultilingualHeaderProvider

    @Inject
    lateinit var oneTrustManager: OneTrustManager

    /**
     * Read only in onTrimMemory(), so the storage is not built until the first complete trim.
     */
    @Inject
    lateinit var inMemoryArticleDetailsStorage: Lazy<InMemoryArticleDetailsStorage>

    @Inject
    lateinit var initializers: Initializers

    /**
     * Runs the Firebase config collectors and the cache clearing, so none of that work blocks
     * onCreate or onTrimMemory.
     */
    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var appDispatchers: AppDispatchers

    @Inject
    lateinit var dfpAdsCustomParametersBuilder: DfpAdsCustomParametersBuilder

    @Inject
    lateinit var weatherInfoManager: UnityWeatherInfoManager

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkDispatcher

    @Inject
    lateinit var userSessionInfo: UnityUserSessionInfo

    /**
     * Registered as lifecycle callbacks in onCreate; its activity property is what
     * currentActivity() returns.
     */
    private val activityTracker = ActivityTracker(0)

    init {
        // Set during construction, before onCreate, so currentActivity() works once the process
        // has created the application object; before that the !! in currentActivity() throws.
        instance = this
    }

    /**
     * Built on first access and then shared, so injectApplication() and SliderInjector.init() use
     * one component.
     */
    val appComponent: MultiViewInjector by lazy {
        DaggerMultiViewInjector.factory().create(this)
    }

    /**
     * Null until getUnityTargetConfig() runs; while it is null, updateAdsParameters() skips every
     * change to it.
     */
    var targetConfig: UnityTargetConfig? = null

    /**
     * Created at construction, so StoryTargetApiImpl receives this before onCreate has run.
     */
    val storyDependencies: StoryTargetSpecificDependencies = StoryTargetSpecificDependencies(StoryTargetApiImpl(this))

    /**
     * Reads a lateinit injected field, so calling this before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun getUnityLocationInfo(): UnityLocationInfo = tmnLocationInfo

    override fun onCreate() {
        // Runs first so the performance helper sees the start of app creation.
        FirebasePerformanceHelper.onAppCreate()

        AppConfig.init(this, Locale.GERMAN.language)
        // Must follow AppConfig.init, because both flags are read from AppConfig; lifestyle is
        // supported only when neither variant flag is set.
        UnityFeatureSupport.setLifestyleSupported(!AppConfig.isLessentielVersion && !AppConfig.isLeMatinVersion)
        // Registered before super.onCreate(), so the tracker also sees activities started from
        // there on.
        registerActivityLifecycleCallbacks(activityTracker)

        // The lines below read injected lateinit fields, so they stay after this call.
        super.onCreate()

        // Touching appComponent here builds it lazily if injection has not already done so.
        SliderInjector.init(appComponent)
        oneTrustManager.init(this)
        AppCenterModule(oneTrustManager, appDispatchers).init(this@MainApplication)
        initializers.init(this)

        Timber.d("TDA clientRef=${brivetroManager.getClientRef()}")

        // Each collector reruns updateAdsParameters(), which reads the current value of both
        // flows, so an emission from either one applies both settings together.
        applicationScope.launch {
            firebaseConfigObservableValues.useMufasaAdSystem.collect { updateAdsParameters() }
        }
        applicationScope.launch {
            firebaseConfigObservableValues.adUnitLanguagePrefix.collect { updateAdsParameters() }
        }
    }

    /**
     * The app component fills the fields of this class and of BaseApplication.
     */
    override fun injectApplication() {
        // Fills every @Inject field above; the Lazy ones stay unbuilt until get().
        appComponent.inject(this)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * The lifestyle flag picks which resolver maps the language code to a logo resource.
     */
    override fun getAppStickyLogoResId(langCode: String?, isLifeStyle: Boolean): Int {
        return if (isLifeStyle) StickyLogoResolver.getLifeStyleAppStickyLogoResId(langCode)
        else StickyLogoResolver.getAppStickyLogoResId(langCode)
    }

    /**
     * Applies the ad system and ad unit suffix from the Firebase config to the current target config.
     */
    fun updateAdsParameters() {
        // The ad system flag is copied to adsManager first, because it also selects which ad unit
        // string resource is the base.
        adsManager.useMufasaAdSystem = firebaseConfigObservableValues.useMufasaAdSystem.value
        var adUnitId = getString(if (adsManager.useMufasaAdSystem) R.string.ad_unit_id_mufasa else R.string.ad_unit_id)
        val adUnitIdSuffix = firebaseConfigObservableValues.adUnitLanguagePrefix.value
        // The ad unit is changed only when a config with dfp settings exists; an empty suffix
        // leaves the base string as it is.
        targetConfig?.adsParameters?.dfp?.let { dfp ->
            if (adUnitIdSuffix.isNotEmpty()) {
                // The suffix goes before a trailing slash
                adUnitId = if (adUnitId.endsWith("/")) {
                    // Example with suffix "_fr": "a/b/" drops its slash and becomes "a/b_fr/".
                    adUnitId.dropLast(1) + adUnitIdSuffix + "/"
                } else {
                    // Example with suffix "_fr": "a/b" becomes "a/b_fr".
                    adUnitId + adUnitIdSuffix
                }
            }
            // Overwrites the base ad unit that getUnityTargetConfig() set from ad_unit_id.
            dfp.baseAdUnit = adUnitId
        }
        // The same flag also marks the ad unit config as coming from Firebase, and comment
        // backfill is switched off on every update.
        targetConfig?.adsParameters?.isFirebaseAdUnitConfig = adsManager.useMufasaAdSystem
        targetConfig?.adsParameters?.useBackfillInCommentsWaterfall = false
    }

    override fun getUnityTargetConfig(): UnityTargetConfig {
        // Builds a new config on every call. System properties "ad.sizes.url" and "new.api.url"
        // override the resource or literal fallback. The base ad unit starts as the non-Mufasa id
        // until updateAdsParameters() runs. The isLessentielVersion flag turns Melsadex on in the
        // waterfall and turns Goldlayer prebid and content URLs off.
        val targetConfig = UnityTargetConfig(
            adsParameters = UnityAdsParameters(
                dfp = UnityDfpAdsConfig(
                    dfpAdLayoutId = R.layout.item_ad_view,
                    adSizesUrl = System.getProperty("ad.sizes.url") ?: getString(R.string.ad_sizes_config_url),
                    baseAdUnit = getString(R.string.ad_unit_id)
                ),
                bbw = UnityBbwAdsConfig(
                    bbwAdLayoutId = R.layout.item_bbw_ad_view,
                    isBbwEnabled = false
                ),
                melsadex = UnityMelsadexConfig(
                    defaultMelsadexPlacementId = getString(R.string.melsadex_placement_id),
                    melsadexAdLayoutId = R.layout.item_melsadex_ad_view
                ),
                videoAdTag = getString(R.string.preroll_ads_url),
                useGoldlayerPrebid = !AppConfig.isLessentielVersion,
                adUnitIdProvider = MainAdUnitIdProvider(this),
                useMelsadexInWaterfall = AppConfig.isLessentielVersion,
                adConsentProvider = OneTrustAdConsentProvider(this),
                useContentUrl = !AppConfig.isLessentielVersion
            ),
            uiConfig = UnityUIConfig(
                commandsHost = AppConfig.cmdHost,
                navigationScheme = getString(R.string.app_scheme)
            ),
            domainConfig = UnityDomainConfig(
                appName = getString(R.string.app_name),
                versionName = "25.1.1",
                buildNumber = "36014",
                appVersion = this.getVersionNameAsInt(),
                isTestBuild = false,
                userAgentAppName = getString(R.string.userAgentAppName),
                defaultLocale = LocaleManager.defaultLocale,
                tdaConfig = UnityTdaConfig(
                    appId = getString(R.string.tda_app_id),
                    target = getString(R.string.tda_target),
                    geoUrl = getString(R.string.tda_geo_url),
                ),
                apgGeoConfig = UnityApgGeoConfig(
                    apgGeoToken = getString(R.string.apg_geo_token),
                    apgGeoUrl = getString(R.string.apg_geo_url)
                ),
                weatherMetainfoUrl = getString(R.string.weather_metainfo_url),
                oneIdSoftIdProvider = OneIdSoftIdProvider(this),
                appLocaleProvider = AppLocaleProvider(this),
            ),
            dataConfig = UnityDataConfig(
                apiEndpoints = ApiEndpoints("https://api.newsportal.example/"),
                rootUrls = RootURLs(
                    webviewTeaser = getString(R.string.default_webview_teaser_url),
                    share = getString(R.string.default_share_url),
                    siteCategory = getString(R.string.default_sitemap_url),
                    menus = getString(R.string.default_menus_url)
                ),
                tenantId = resources.getInteger(R.integer.tenant_id),
                newApiBaseUrl = System.getProperty("new.api.url") ?: "https://api.newsportal.example",
                userAgentProvider = UserAgentProviderImpl(this),
                platformHeaderName = "X-20min-Platform",
                languageProvider = LanguageProviderImpl(this),
                isMultilingual = true,
            )
        )

        // Kept so that later Firebase config changes in updateAdsParameters() edit the config that
        // was returned here.
        this.targetConfig = targetConfig
        return targetConfig
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // The article cache is cleared only at the complete level; the clear is launched on the
        // scope, so it happens after this method returns.
        if (level == TRIM_MEMORY_COMPLETE) {
            applicationScope.launch {
                inMemoryArticleDetailsStorage.get().clear()
            }
        }

        // Glide's memory cache is cleared at every trim level, not only the complete one.
        Glide.get(applicationContext).clearMemory()
        Timber.d("App onTrimMemory $level")
    }

    companion object {
        private var instance: MainApplication? = null

        /**
         * Returns null when the tracker holds no activity, and throws if no MainApplication has
         * been constructed yet.
         */
        fun currentActivity(): Activity? = instance!!.activityTracker.activity
    }
}
