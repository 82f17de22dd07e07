package start

import android.content.Intent
import android.webkit.WebView
import ch.valneZa.i20Min.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** A story's comments open from the front: the screen gets its view model from the app's factory and lists the comments, dated as the app shows dates; their rules open in the in-app browser, whose Back, Share and Close a finger reaches; back from them returns to the story. */
@RunWith(ManifestProvidersRunner::class)
class CommentsScreenTest {

    @Test
    fun aStorysCommentsOpenAndShow() {
        val activity = openTab(R.id.front)
        activity.navigator.get().navigateToArticleComments("500001")
        waitFor { "Comment number 1" in shownTexts(activity.window.decorView) }
        assertEquals(R.id.comments_dest, activity.navController.value?.currentDestination?.id)
        assertTrue("Comment number 1" in shownTexts(activity.window.decorView))
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).any { it.matches(Regex("\\d\\d\\.\\d\\d\\.2026, \\d\\d:\\d\\d")) })
        // "Commenting rules" opens the rules in the in-app browser.
        activity.findViewById<android.view.View>(ch.valneza.unity.comments.R.id.iunc_rules_text_view)!!.performClick()
        waitFor { activity.navController.value?.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, activity.navController.value?.currentDestination?.id)
        // The browser's Back goes back a page, its Share opens the share sheet, its Close returns to the comments.
        waitFor { activity.findViewById<WebView>(R.id.wfWebView)?.isShown == true }
        val web = activity.findViewById<WebView>(R.id.wfWebView)!!
        listOf("/comments/rules", "/comments/rules/more").forEach { shadowOf(web).pushEntryToHistory(standIn.server.url(it).toString()) }
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        fingerTap(activity.findViewById(R.id.wfBrowserBackView)!!)
        waitFor { shadowOf(web).goBackInvocations == 1 }
        assertEquals(1, shadowOf(web).goBackInvocations)
        fingerTap(activity.findViewById(R.id.wfBrowserShareView)!!)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity?.action)
        fingerTap(activity.findViewById(R.id.wfCloseButtonView)!!)
        waitFor { activity.navController.value?.currentDestination?.id == R.id.comments_dest }
        assertEquals(R.id.comments_dest, activity.navController.value?.currentDestination?.id)
    }

    @Test
    fun backFromCommentsOverAStoryReturnsToTheStory() {
        val activity = openTab(R.id.front)
        activity.navigator.get().openStoryById("500001")
        waitFor { activity.navController.value?.currentDestination?.id == R.id.story_detail }
        activity.navigator.get().navigateToArticleComments("500001")
        waitFor { activity.navController.value?.currentDestination?.id == R.id.comments_dest }
        activity.onBackPressed()
        assertEquals(R.id.story_detail, activity.navController.value?.currentDestination?.id)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = ProgramStandIn()
    }
}
