package start

import ch.valneZa.i20Min.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith

/** A story's comments open from the front: the screen gets its view model from the app's factory and lists the comments, dated as the app shows dates; their rules open in the in-app browser; back from them returns to the story. */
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
