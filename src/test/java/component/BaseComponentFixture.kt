/*
 * Builds the app's Dagger component for Robolectric tests, wired to a StandInServer. targetConfig
 * puts the server's root URL and its /content/feed/ URL into the data config, and fills the ads,
 * UI and domain config with mostly empty or zero values. tenantModule supplies a location info
 * that reports no location and a session that is never logged in. component hands both to
 * DaggerAppComponent together with StubModule, BaseUnityModule, ArticleModule and
 * UnityTrackingModule. Each call to component builds a fresh target config for the server it is
 * given, while every component shares the one tenantModule object.
 */
package component

import android.app.Application
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import ch.valneza.unitysdk.config.AdUnitIdProvider
import java.util.Locale
import modules.StubModule
import standin.StandInServer

/**
 * The base component as BaseApplication.provideBaseComponent builds it, over the target config of
 * a German app whose content API is the stand-in server, for a reader who is not logged in on a
 * device whose location is off.
 */
object BaseComponentFixture {
    fun targetConfig(server: StandInServer): UnityTargetConfig {
        // The default API endpoint is the server's /content/feed/ path, so feed requests made
        // through this config reach the same server as the root URL.
        val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(default = server.url("/content/feed/")))
        return UnityTargetConfig(
            UnityAdsParameters(
                dfp = UnityDfpAdsConfig(0, "", "/1/app/"),
                bbw = UnityBbwAdsConfig(0, false),
                melsadex = UnityMelsadexConfig(0, null),
                videoAdTag = "",
                adUnitIdProvider = object : AdUnitIdProvider {
                    // Appends the article part to the base unit, and a null article adds nothing:
                    // base "/1/app/front" with article null gives "/1/app/front".
                    override fun getFullAdUnitId(baseAdUnit: String, article: String?) = baseAdUnit + article.orEmpty()
                }
            ),
            UnityUIConfig("app", "app"),
            UnityDomainConfig(
                "app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""
            ),
            dataConfig
        )
    }

    /**
     * Overrides only the location and session providers of UnityTenantSpecificModule; every other
     * provider comes from the base class.
     */
    val tenantModule = object : UnityTenantSpecificModule() {
        // Each call returns a new object with no location, zip or region, and with location
        // switched off.
        override fun provideUnityLocationInfo(): UnityLocationInfo = object : UnityLocationInfo {
            override val location: android.location.Location? = null
            override val zip: String? = null
            override val region: String? = null
            override val isLocationEnabled = false
        }

        // testSession with its default lambda, so isLoggedIn is always false for components built
        // here.
        override fun provideUnityUserSessionInfo() = testSession()
    }

    /**
     * targetConfig(server) runs on each call, so two components built against two servers do not
     * share URLs.
     */
    fun component(app: Application, server: StandInServer) = DaggerAppComponent(
        StubModule(), BaseUnityModule(app, targetConfig(server)), ArticleModule(), UnityTrackingModule(), tenantModule
    )
}

/** A reader's session: logged in while [loggedIn] says so; no tokens, name, avatar or language. */
fun testSession(loggedIn: () -> Boolean = { false }): UnityUserSessionInfo = object : UnityUserSessionInfo {
    // The lambda is read on every call, so a test can change the logged-in state after the session
    // exists, for example by capturing a var it later flips.
    override fun isLoggedIn() = loggedIn()
    override fun isCounterSpeechEnabled() = false
    override fun getAppToken(): String? = null
    override fun getSessionInfo(): String? = null
    override fun getAppTokenFor(url: String): String? = null
    override fun getNickname(): String? = null
    override fun getAvatar(): String? = null
    override fun getPreferredLanguage(): Pair<String, String>? = null
}
