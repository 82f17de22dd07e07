/*
 * Checks ArticleCategoriesViewModel.filterList, which turns the sitemap's categories into the tabs
 * of the news front. A DaggerAppComponent graph is built with mostly empty ad, UI and domain
 * configs to supply the Unity repository. Its two tenant providers throw if called, so the test
 * relies on no call reaching them. tabs() sends one fixed list through filterList, and the test
 * changes weather_config between calls to make the weather tab disappear and then appear.
 */
package ch.valneZa.i20Min.ui.front.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ch.valneZa.i20Min.TestConfigValues
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.di.UnityTenantSpecificModule
import ch.valneza.unity.domain.di.UnityTrackingModule
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unity.ui.feature.articles.di.ArticleModule
import ch.valneza.unitysdk.config.AdUnitIdProvider
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import component.DaggerAppComponent
import java.util.Locale
import kotlinx.coroutines.runBlocking
import modules.StubModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The news front's tab row: which categories of the sitemap it shows. */
@RunWith(RobolectricTestRunner::class)
class ArticleCategoriesViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val config = TestConfigValues(app)

    private val dataConfig = testDataConfig(6, "http://localhost/")

    private val component = DaggerAppComponent(
        StubModule(),
        BaseUnityModule(
            app,
            UnityTargetConfig(
                UnityAdsParameters(
                    UnityDfpAdsConfig(0, "", "/1/app/"), UnityBbwAdsConfig(0, false), UnityMelsadexConfig(0, null), "",
                    adUnitIdProvider =
                    object : AdUnitIdProvider {
                        override fun getFullAdUnitId(baseAdUnit: String, article: String?) = baseAdUnit
                    }
                ),
                UnityUIConfig("app", "app"),
                UnityDomainConfig("app", "1.0", "1", 1, true, "app", Locale.GERMAN, UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""),
                dataConfig
            )
        ),
        ArticleModule(), UnityTrackingModule(),
        object : UnityTenantSpecificModule() {
            // error() throws IllegalStateException with the message "not needed".
            override fun provideUnityLocationInfo(): UnityLocationInfo = error("not needed")
            override fun provideUnityUserSessionInfo(): UnityUserSessionInfo = error("not needed")
        }
    )

    private val viewModel = ArticleCategoriesViewModel(
        component.provideUnityRepository(), config.provider, NetworkUtils(app), config.preferences,
        object : ConnectivityListenerDelegate {
            // Connectivity is fixed at true.
            override val connectivityLiveData = MutableLiveData(true)
        },
        AppDispatchers()
    )

    /**
     * By default a category is in the menu, has a feed path and has no children. The inMenu flag
     * lives in the visibility map.
     */
    private fun category(id: String, feed: String? = "/feed/$id", inMenu: Boolean = true, children: List<CategoryItem>? = null) =
        CategoryItem(categoryId = id, name = id, feed = feed, visibility = mapOf("inMenu" to inMenu), children = children)

    /**
     * The list covers each rule once: a plain tab, the weather tab, a category hidden from the
     * menu, one without a feed, and a parent with one visible and one hidden child. The status
     * passed is SUCCESS.
     */
    private fun tabs(): List<CategoryItem>? = runBlocking {
        viewModel.filterList(
            listOf(
                category("front"),
                category("weather"),
                category("hidden", inMenu = false),
                category("nofeed", feed = null),
                category("sport", children = listOf(category("football"), category("hiddenchild", inMenu = false)))
            ),
            Resource.Status.SUCCESS, 0
        )
    }

    @Test
    fun theTabsAreTheVisibleCategoriesWithAFeedAndTheWeatherOnlyWhenItsConfigShowsIt() {
        // With show_category false, the weather category named by category_id is dropped along
        // with hidden and nofeed. That leaves front and sport, in input order.
        config.set("weather_config", """{"category_id":"weather","show_category":false}""")
        val hidden = tabs()!!
        assertEquals(listOf("front", "sport"), hidden.map { it.categoryId })
        // Filtering also applies to children: of sport's two, only football remains.
        assertEquals(listOf("football"), hidden[1].children!!.map { it.categoryId })

        config.set("weather_config", """{"category_id":"weather","show_category":true}""")
        // With show_category true, the same list keeps weather in its place between front and
        // sport.
        assertEquals(listOf("front", "weather", "sport"), tabs()!!.map { it.categoryId })
    }
}
