package start

import android.view.View
import android.webkit.WebView
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.StoryBackend

/** Reading a story from the front gives the gamification award (in a process of its own: the story screen's injector is static). */
@RunWith(ManifestProvidersRunner::class)
class StoryReadAwardTest {

    /**
     * A story read to its end awards its points (gamification on through its hidden setting): the page
     * reports where its content ends, and the story's tracking, started again when the reader comes back, sees it reached.
     */
    @Test
    fun aReadStoryAwardsItsPoints() {
        RuntimeEnvironment.getApplication().getSharedPreferences(UnityPreferenceUtils.PREFERENCES_NAME, 0).edit()
            .putBoolean("KEY_ENABLE_GAMIFICATION", true).commit()
        val controller = openFrontStory()
        val front = controller.get()
        waitFor { "Lead of front story 1" in loadedPages(front.window.decorView) }
        val page = views(front.window.decorView).filterIsInstance<WebView>().first { "Lead of front story 1" in loadedPages(it) }
        // What the WebView and the page's script do once the page has loaded (Robolectric's WebView does neither).
        shadowOf(page).webViewClient.onPageFinished(page, null)
        (shadowOf(page).getJavascriptInterface("callToAnAndroidFunction") as StoryDetailsJSObject).reportElementPosition("story_content_end", "1")
        controller.pause().resume()
        val award = front.binding.gamificationPointsAwardView
        waitFor { award.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, award.visibility)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), StoryBackend())
    }
}
