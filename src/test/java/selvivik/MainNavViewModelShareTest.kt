/*
 * Tests MainNavViewModel.showShareDialog, which fills overlayShareData and sets shareDialogEvent
 * to that share data paired with the onboarding flag. viewModel wires the model with a
 * PreferenceUtils over a "mainnav" preferences file, a UnityTrackingManager, and a
 * LeftHandedDelegate over the same preferences. The two tests contrast a video, which gets the
 * video look and carries its tracking fields, with a story called with only the required
 * arguments.
 */
package selvivik

import android.content.Context
import article.ArticleKind
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.ui.share.models.ShareItem
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import lefthanded.LeftHandedDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The share overlay that the main navigation opens: its content, look and tracking context. */
@RunWith(RobolectricTestRunner::class)
class MainNavViewModelShareTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun viewModel(): MainNavViewModel {
        val dataConfig = testDataConfig()
        // One PreferenceUtils instance, wrapping the app preferences and UnityPreferenceUtils,
        // goes to both the model and LeftHandedDelegate.
        val preferences = PreferenceUtils(
            app.getSharedPreferences("mainnav", Context.MODE_PRIVATE), app, UnityPreferenceUtils(app, dataConfig)
        )
        return MainNavViewModel(preferences, UnityTrackingManager(), LeftHandedDelegate(preferences))
    }

    @Test
    fun aVideoIsSharedWithTheVideoLookAndItsTrackingContext() {
        val model = viewModel()
        val teaser = ArticleTeaser(id = "t1", content = ArticleContent(title = "Clip"))

        model.showShareDialog(
            articleId = "t1", articleKind = ArticleKind.VIDEO, article = null, teaser = teaser,
            channel = "video", position = "3", mainCategoryFullUrlPath = "/video", category = "c9",
            showOnBoarding = false
        )

        val shared = model.overlayShareData.value!!
        assertEquals(ShareItem.VIDEO, shared.shareItem)
        // The title comes from the teaser's content, since article is null.
        assertEquals("Clip", shared.title)
        assertSame(teaser, shared.articleTeaser)
        // The four tracking fields must pass through unchanged: channel, position, main category
        // path, then category id.
        assertEquals(listOf("video", "3", "/video", "c9"),
            listOf(shared.channelUnity, shared.positionPage, shared.mainCategoryFullUrlPath, shared.categoryId))
        val (event, onboarding) = model.shareDialogEvent.value!!
        // The event must carry the same ShareData object as overlayShareData, not an equal copy.
        assertSame(shared, event)
        assertFalse(onboarding)
    }

    @Test
    fun aStoryKeepsTheOverlaysDefaultLook() {
        val model = viewModel()

        // Only the four required arguments are given. With the defaults, no ShareItem is chosen
        // and the onboarding flag in the event is true.
        model.showShareDialog("s1", ArticleKind.STORY, null, null)

        assertNull(model.overlayShareData.value!!.shareItem)
        assertEquals(true, model.shareDialogEvent.value!!.second)
    }
}
