/*
 * Tests CategoriesViewModel.filterList. It finds the category whose id equals the
 * video_category_id config value ("9" under prod here) and returns those of its children that are
 * shown in the menu and available for the app. The view model is built with a real repository, an
 * in-memory Room database and real preferences, all pointing at a local address. Unconfined
 * dispatchers let coroutine work run on the calling thread.
 */
package app.feed2

import android.app.Application
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testAppConfig
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegateImpl
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import androidx.room.Room
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CategoriesViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * All three dispatchers are Unconfined, so each coroutine starts on the caller's thread and
     * runs until its first suspension.
     */
    private val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private lateinit var db: UnityDatabase
    private lateinit var viewModel: CategoriesViewModel

    @Before
    fun setUp() {
        val dataConfig = testDataConfig(6, "http://127.0.0.1/", ApiEndpoints(default = "http://127.0.0.1/"))
        val converter = ObjectToStringConverter(Gson())
        val preferences = PreferenceUtils(app.getSharedPreferences("test", 0), app, UnityPreferenceUtils(app, dataConfig))
        // Maps video_category_id to "9" under prod, the id of the Video category in the sitemap
        // below.
        val config = testAppConfig(app, dataConfig, mapOf("video_category_id" to """{"prod":"9"}"""), preferences, dispatchers)
        // In-memory database, closed again in tearDown.
        db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
        // Retrofit requires a base URL, even though filterList is tested directly.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(GsonConverterFactory.create()).build()
        val repository = UnityRepository(
            retrofit.create(UnityService::class.java), dataConfig, db.articleDetailDao(), InMemoryArticleDetailsStorage(),
            converter, dispatchers, CacheDaoWrapper(db.cacheDao(), converter), db
        )
        viewModel = CategoriesViewModel(
            repository, config, NetworkUtils(app), preferences,
            ConnectivityListenerDelegateImpl(NetworkChangeReceiver(app)), dispatchers
        )
    }

    @After
    fun tearDown() {
        db.close()
    }

    @Test
    fun theTabsAreTheShownChannelsOfTheVideoCategory() = runBlocking {
        // Three channels: 91 is shown, 92 has inMenu false, 93 has app false, so only 91 should
        // pass the filter.
        val channels = listOf(
            CategoryItem(categoryId = "91", name = "News"),
            CategoryItem(categoryId = "92", name = "Hidden", visibility = mapOf("inMenu" to false)),
            CategoryItem(categoryId = "93", name = "Web only", availableFor = mapOf("app" to false)),
        )
        // Only category 9 matches the configured id; Front has no children.
        val sitemap = listOf(
            CategoryItem(categoryId = "1", name = "Front", feed = "/front"),
            CategoryItem(categoryId = "9", name = "Video", children = channels),
        )
        // The result is compared by category id, which keeps the check independent of the other
        // fields.
        assertEquals(listOf("91"), viewModel.filterList(sitemap, Resource.Status.SUCCESS, 0, null)!!.map { it.categoryId })
    }

    @Test
    fun withoutAVideoCategoryWithChannelsThereAreNoTabs() = runBlocking {
        // Category 9 exists but has no children, and the expected result is null rather than an
        // empty list.
        val sitemap = listOf(CategoryItem(categoryId = "1", name = "Front"), CategoryItem(categoryId = "9", name = "Video"))
        assertNull(viewModel.filterList(sitemap, Resource.Status.SUCCESS, 0, null))
    }
}
