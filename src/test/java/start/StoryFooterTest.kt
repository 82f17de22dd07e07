package start

import android.content.Intent
import android.net.Uri
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.UnityWebView
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.Backend
import standin.CommentsBackend
import standin.ContentBackend
import standin.StoryBackend

/**
 * A story with commenting on, opened by its link: the footer its page asks for lists the story's
 * comments, and, logged out, the comment form is the remote config's commenting restriction.
 */
@RunWith(ManifestProvidersRunner::class)
class StoryFooterTest {

    @Test
    fun theFooterShowsTheCommentsAndTheLoggedOutRestriction() {
        val context = RuntimeEnvironment.getApplication()
        goOnline()
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(standIn.server.url("/story/500001").toString())).setClassName(context, MainActivity::class.java.name)
        val decor = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().window.decorView
        waitFor { "Story with comments" in loadedPages(decor) }
        val web = generateSequence(listOf(decor)) { it.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<UnityWebView>().single()
        assertTrue("data-overlay=\"footer\"" in shadowOf(web).lastLoadDataWithBaseURL.data)
        (shadowOf(web).getJavascriptInterface("callToAnAndroidFunction") as StoryDetailsJSObject).showOverlay(0, "footer", 200, 1500)
        waitFor { "Comment number 1" in shownTexts(decor) && "Log in to comment" in loadedPages(decor) }
        assertTrue(shownTexts(decor).toString(), "Comment number 1" in shownTexts(decor))
        assertTrue("Log in to comment" in loadedPages(decor))
    }

    companion object {
        private val restriction = """{"enabled": true, "article": {"elements": [{"type": "title", "html": "Log in to comment"}]}}"""

        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            override fun answer(request: RecordedRequest) = if (request.path!!.startsWith("/content/remote-config")) servedConfig(request) { _, config, _ ->
                config.addProperty("commenting_restriction", restriction)
            } else null
        }, CommentsBackend("/content/feed/comments"), StoryBackend(), ContentBackend(), AnalyticsBackend())
    }
}
