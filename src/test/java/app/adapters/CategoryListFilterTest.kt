/*
 * Sets the "radio_tab_config" default so that its "prod" entry names category 7. It then gets
 * CategoryListFilter through the factory that the real MainApplication's component provides.
 * Filtering categories 1 and 7 must leave only 7. A fresh ViewModelStore makes the factory create
 * a new filter rather than reuse one.
 */
package app.adapters

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.injection.AppComponent
import ch.valneZa.i20Min.MainApplication
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.ManifestProvidersRunner

/** The radio tab's pager asks the app's view-model factory for its filter, which keeps only the configured category. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class CategoryListFilterTest {

    @Test
    fun theRadioTabShowsOnlyItsConfiguredCategory() {
        // Only a default is set, so no fetch is needed. The setting is nested under "prod" in the
        // JSON.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("radio_tab_config" to """{"prod":{"customTabCategoryId":"7"}}"""))
        val component = (RuntimeEnvironment.getApplication() as MainApplication).appComponent as AppComponent
        // ViewModelProvider builds the filter with whatever the component's factory injects into
        // it.
        val factory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        val filter = ViewModelProvider(ViewModelStore(), factory)[CategoryListFilter::class.java]
        val radio = CategoryItem(categoryId = "7", name = "Radio")
        // filterList suspends, hence runBlocking. Category 1 has no match in the config and must
        // be dropped.
        val kept = runBlocking { filter.filterList(listOf(CategoryItem(categoryId = "1"), radio), Resource.Status.SUCCESS, 0, null) }
        assertEquals(listOf("7"), kept.map { it.categoryId })
    }
}
