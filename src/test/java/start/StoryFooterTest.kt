package start

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.R as C
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.UnityWebView
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

/**
 * A story with commenting on, opened by its link: the footer its page asks for lists the story's
 * first comments, and, logged out, the comment form is the remote config's commenting restriction,
 * there and on the story's comments screen.
 */
@RunWith(ManifestProvidersRunner::class)
class StoryFooterTest {

    /** Opens the story 500001 by its link and shows its footer, [height] px high, as the page's script asks for it. */
    private fun footer(height: Int = 1500): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        goOnline()
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(standIn.server.url("/story/500001").toString())).setClassName(context, MainActivity::class.java.name)
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val decor = activity.window.decorView
        waitFor { "Story with comments" in loadedPages(decor) }
        val web = views(decor).filterIsInstance<UnityWebView>().single()
        assertTrue("data-overlay=\"footer\"" in shadowOf(web).lastLoadDataWithBaseURL.data)
        (shadowOf(web).getJavascriptInterface("callToAnAndroidFunction") as StoryDetailsJSObject).showOverlay(0, "footer", 200, height)
        waitFor { "Comment number 1" in shownTexts(decor) }
        return activity
    }

    @Test
    fun theFooterShowsTheCommentsAndTheLoggedOutRestriction() {
        val decor = footer().window.decorView
        waitFor { "Log in to comment" in loadedPages(decor) }
        assertTrue(shownTexts(decor).toString(), "Comment number 1" in shownTexts(decor))
        assertTrue("Log in to comment" in loadedPages(decor))
    }

    /** The footer lists the first comments without their replies, then "All comments"; a comment's Reply opens the comment form on the comments screen. */
    @Test
    fun theFootersReplyOpensTheCommentFormOnTheCommentsScreen() {
        val activity = footer(height = 3000)
        val decor = activity.window.decorView
        assertTrue("All comments" in shownTexts(decor))
        assertFalse("Reply 1 to comment 2" in shownTexts(decor))
        val list = activity.findViewById<RecyclerView>(C.id.ucfCommentsRecyclerView)!!
        row(find(list, "Comment number 1")!!).findViewById<View>(C.id.iuc_reply_text_view)!!.performClick()
        waitFor { activity.findViewById<View>(C.id.upcSendButton)?.isShown == true }
        assertEquals(R.id.comments_dest, activity.navController.value?.currentDestination?.id)
        assertTrue(activity.findViewById<View>(C.id.upcSendButton)!!.isShown)
    }

    /** A front story that the story back end makes of its teaser: tapped on the front, its footer lists its comments. */
    @Test
    fun aFrontStorysFooterShowsItsComments() {
        val activity = openTab(R.id.front)
        tap(activity, "Front story 1") { row(it) }
        val decor = activity.window.decorView
        waitFor { "Lead of front story 1" in loadedPages(decor) }
        val web = views(decor).filterIsInstance<UnityWebView>().single()
        (shadowOf(web).getJavascriptInterface("callToAnAndroidFunction") as StoryDetailsJSObject).showOverlay(0, "footer", 200, 1500)
        waitFor { "The front's first story, commented" in shownTexts(decor) }
        assertTrue("The front's first story, commented" in shownTexts(decor))
    }

    /** Logged out, the comments screen shows the restriction in place of "Write a comment". */
    @Test
    fun theCommentsScreenShowsTheLoggedOutRestriction() {
        val activity = openTab(R.id.front)
        activity.navigator.get().navigateToArticleComments("500001")
        val decor = activity.window.decorView
        waitFor { "Log in to comment" in loadedPages(decor) }
        assertTrue("Log in to comment" in loadedPages(decor))
        assertFalse("Write a comment" in shownTexts(decor))
    }

    companion object {
        private val restriction = """{"enabled": true, "article": {"elements": [{"type": "title", "html": "Log in to comment"}]}}"""

        @ClassRule @JvmField
        val standIn = ProgramStandIn(object : Backend {
            override fun answer(request: RecordedRequest) = if (request.path!!.startsWith("/content/remote-config")) servedConfig(request) { _, config, _ ->
                config.addProperty("commenting_restriction", restriction)
            } else null
        })
    }
}
