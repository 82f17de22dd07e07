/*
 * Application base that builds its Dagger component once, on first request, and hands it out as
 * the base component. It holds injected providers and resolves fallback colors for images.
 * Subclasses supply the sticky logo resource and location info. UnityModule calls back into it for
 * both, so injection must finish before those providers are used.
 */
package app.ui

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import component.DaggerAppComponent
import javax.inject.Inject
import modules.StubModule
import dagger.Lazy

abstract class BaseApplication : UnityBaseApplication() {
    /**
     * Left unset until provideBaseComponent first runs; its isInitialized check guards against
     * reading it before then.
     */
    private lateinit var baseComponent: DaggerAppComponent
    @Inject
    lateinit var fbConfigValuesProvider: Lazy<FirebaseConfigValuesProvider>
    @Inject
    lateinit var firebaseConfigObservableValues: FirebaseConfigObservableValues
    @Inject
    lateinit var preferenceUtils: Lazy<*>
    @Inject
    lateinit var tmnUserSessionInfo: Lazy<UnityUserSessionInfo>

    @Inject
    lateinit var adsManager: UnityAdsManager

    /**
     * Returns the same base component that provideBaseComponent builds.
     */
    override fun provideUnityBaseComponent(): UnityBaseAppComponent {
        return provideBaseComponent()
    }

    /**
     * A non-blank str is returned unchanged. Null or blank picks a light or dark fallback from
     * remote teaser config, with a hard-coded default when the config or its field is null.
     */
    fun getImageFallbackColor(str: String?, imageWithTransparentBg: Boolean): String {
        if (str == null || str.isBlank()) {
            // Example: not dark mode and no transparent background gives the light branch, i.e.
            // lightImageFallbackColor or "#F7F7F7". Either dark mode or a transparent background
            // selects the dark branch.
            val isLight = !isDarkMode() && !imageWithTransparentBg
            if (isLight) {
                val darkImageTeaserSettingsConfig = fbConfigValuesProvider.get().teaserSettingsConfig
                return darkImageTeaserSettingsConfig?.lightImageFallbackColor ?: "#F7F7F7"
            } else {
                val darkImageTeaserSettingsConfig = fbConfigValuesProvider.get().teaserSettingsConfig
                return darkImageTeaserSettingsConfig?.darkImageFallbackColor ?: "#4C4C4C"
            }
        } else {
            return str
        }
    }

    abstract fun getAppStickyLogoResId(str: String?, imageWithTransparentBg: Boolean): Int

    abstract fun getUnityLocationInfo(): UnityLocationInfo

    fun provideBaseComponent(): DaggerAppComponent {
        if (!::baseComponent.isInitialized) {
            // The base module depends on the target config, so it is built only when the component
            // is first created.
            val baseUnityModule: BaseUnityModule = getBaseUnityModule(getUnityTargetConfig())
            // UnityModule gets this application so it can delegate location and session info back
            // to it.
            this.baseComponent = DaggerAppComponent(
                StubModule(),
                baseUnityModule,
                ArticleModule(),
                UnityTrackingModule(),
                UnityModule(this)
            )
        }
        return this.baseComponent
    }
}
