package start

import android.view.View
import android.widget.TextView
import ch.valneZa.i20Min.R
import ch.valneza.unity.comments.R as C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.CommentsBackend
import standin.ContentBackend
import standin.StoryBackend

/** A story's comments open from the front: the screen gets its view model from the app's factory and lists the comments; their rules open in the in-app browser; a comment is sent; back from them returns to the story. */
@RunWith(ManifestProvidersRunner::class)
class CommentsScreenTest {

    @Test
    fun aStorysCommentsOpenAndShow() {
        val activity = openTab(R.id.front)
        activity.navigator.get().navigateToArticleComments("500001")
        waitFor { "Comment number 1" in shownTexts(activity.window.decorView) }
        assertEquals(R.id.comments_dest, activity.navController.value?.currentDestination?.id)
        assertTrue("Comment number 1" in shownTexts(activity.window.decorView))
        // "Commenting rules" opens the rules in the in-app browser.
        activity.findViewById<android.view.View>(ch.valneza.unity.comments.R.id.iunc_rules_text_view)!!.performClick()
        waitFor { activity.navController.value?.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, activity.navController.value?.currentDestination?.id)
    }

    /** On a story opened from the front, a comment is written and sent with the story's id (a number), under comments dated as the app shows dates. */
    @Test
    fun aCommentOnAFrontStoryIsSent() {
        val activity = openFrontStory().get()
        val story = activity.navController.value?.currentBackStackEntry?.arguments?.getString("storyId")!!
        activity.navigator.get().navigateToArticleComments(story)
        val decor = activity.window.decorView
        waitFor { find(decor, "Write a comment") != null }
        assertTrue(shownTexts(decor).toString(), shownTexts(decor).any { it.matches(Regex("\\d\\d\\.\\d\\d\\.2026, \\d\\d:\\d\\d · 1 reply")) })
        find(decor, "Write a comment")!!.performClick()
        activity.findViewById<TextView>(C.id.upcAuthorEditText)!!.text = "Me"
        activity.findViewById<TextView>(C.id.upcBodyEditText)!!.text = "My comment"
        activity.findViewById<View>(C.id.upcSendButton)!!.performClick()
        waitFor { posts.posted.isNotEmpty() }
        assertEquals(story, posts.posted.single()["contentId"].asString)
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
        // A story's comments are at the content API's address (apiEndpoints.default) + "comments/<id>",
        // so the comments stand-in answers before the content one.
        private val posts = CommentsBackend()

        @ClassRule @JvmField
        val standIn = StandIn(CommentsBackend("/content/feed/comments"), posts, StoryBackend(), ContentBackend(), AnalyticsBackend())
    }
}
