/*
 * Derives the app's language from the remote-config language item, falling back to the
 * BaseAppConfig default, and applies it to resources and, in multi-language builds, to ads and
 * tracking. init re-runs setAppLocale on activity callbacks, configuration changes and successful
 * fetches. A user's choice goes through applyLocale, which does the switch on the IO dispatcher
 * and returns at once.
 */
package ch.valneZa.i20Min.domain.locale

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import ch.valneZa.i20Min.base.config.BaseAppConfig
import ch.valneZa.i20Min.base.domain.lang.ILocaleManager
import ch.valneZa.i20Min.base.domain.user.TmnUserSessionInfo
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.utils.TmnActivityLifecycleCallbacks
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.restartActivity
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AppScope
class LocaleManager @Inject constructor(
    private val remoteConfig: FirebaseConfigValuesProvider,
    private val preferences: PreferenceUtils,
    private val appDispatchers: AppDispatchers,
    private val configManager: FirebaseConfigManager,
    private val updateLocaleDelegate: UpdateLocaleDelegate,
    private val trackingManager: UnityTrackingManager,
    private val adsManager: UnityAdsManager,
    private val unityRepository: UnityRepository,
    private val pushApi: UnityPushApi,
    private val multiLanguageApi: UnityMultiLanguageApi,
    private val firebaseConfigObservableValues: FirebaseConfigObservableValues,
    private val userSessionInfo: TmnUserSessionInfo
) : ILocaleManager {

    /**
     * Returns the item's code and region as a pair, with a null field becoming an empty string;
     * e.g. code "fr" with no region gives ("fr", ""). With no item the default pair is returned.
     */
    fun getLocaleCodes(): Pair<String, String> {
        val languageItem = remoteConfig.getCurrentLanguageItem()
        return if (languageItem !== null) {
            val languageCode = languageItem.code ?: ""
            val localeCode = languageItem.region ?: ""
            Pair(languageCode, localeCode)
        } else
            defaultLocaleCode
    }

    companion object {
        /**
         * Built on each read: the default pair's first element becomes the Locale language and its
         * second the country.
         */
        val defaultLocale: Locale
            get() = defaultLocaleCode.let { (localeCode, languageCode) -> Locale(localeCode, languageCode) }

        val defaultLocaleCode: Pair<String, String>
            get() = BaseAppConfig.getDefaultLocaleCode()
    }

    /**
     * A fresh scope that nothing keeps or cancels, so callers get no result or error back.
     */
    fun applyLocale(lang: LanguageItem?, activity: Activity?) {
        CoroutineScope(appDispatchers.io).launch {
            applyLocaleSuspend(lang, activity)
        }
    }

    /**
     * Stores the chosen language and brings along what follows it: the stored articles (in the old
     * language) go, push, the translated strings and the ad-unit prefix switch, and the activity
     * starts anew in the new locale (a new instance, so its screens' view models read the new
     * language; a recreated one would keep them).
     */
    suspend fun applyLocaleSuspend(lang: LanguageItem?, activity: Activity?) {
        preferences.langCode = lang?.code
        preferences.langRegion = lang?.region
        unityRepository.clearArticleDetails()
        val languageCode = getCurrentLanguageCode()
        pushApi.updateLanguage(languageCode)
        firebaseConfigObservableValues.updateAdUnitLanguagePrefixValue()
        // Switching strings and touching the activity happen on the main dispatcher; the suspend
        // call returns only after the restart has been started there.
        withContext(appDispatchers.main) {
            multiLanguageApi.switchLanguage(languageCode)
            activity?.let {
                setAppLocale(it)
                it.restartActivity(null)
            }
        }
    }

    /**
     * An empty first code, e.g. from an item whose code is null, falls back to the default pair's
     * first element.
     */
    override fun getCurrentLanguageCode(): String {
        val langCode = this.getLocaleCodes().first
        return if (langCode.isEmpty()) defaultLocaleCode.first else langCode
    }

    /**
     * Call once: each call registers another set of listeners and another observer.
     */
    fun init(application: Application) {

        val activityLocaleListener = TmnActivityLifecycleCallbacks { activity ->
            setAppLocale(activity)
        }
        application.registerActivityLifecycleCallbacks(activityLocaleListener)

        // A configuration change can bring the system locale back into the resources, so the app
        // locale is set again on the application.
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                setAppLocale(application)
            }

            override fun onLowMemory() {
            }
        })

        // A successful fetch may change the language item, so the locale is reapplied.
        configManager.fbConfigRepository.getState().observeForever {
            when (it) {
                Status.SUCCESS -> {
                    setAppLocale(application)
                }

                else -> {
                }
            }

        }
        // Applied at once instead of waiting for the first callback or fetch.
        setAppLocale(application)
    }

    override fun isDefaultLanguage(): Boolean {
        val languageItem = remoteConfig.getCurrentLanguageItem()
        // A missing item counts as default; an item whose default flag is null counts as not
        // default.
        return languageItem == null || languageItem.default == true
    }

    fun setAppLocale(context: Context) {
        // localeCode holds the item's code and languageCode its region, so Locale gets the code as
        // language and the region as country.
        val (localeCode, languageCode) = getLocaleCodes()
        Timber.i("setAppLocale = $localeCode $languageCode")
        val locale = Locale(localeCode, languageCode)

        updateLocaleDelegate.applyLocale(context, locale)

        if (BaseAppConfig.isMultiLangVersion()) {
            // Ads and tracking get the code, not the region.
            adsManager.languageCode = localeCode
            adsManager.languageParameterName = "language"
            val langItem = remoteConfig.getCurrentLanguageItem()
            trackingManager.setLanguageProperty(localeCode, langItem?.englishName)
        }
    }
}
