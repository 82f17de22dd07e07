package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.comments.R as C
import ch.valneza.unity.comments.ui.UnityCommentPromptFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** On a story's comments screen, "Write a comment" and a comment's Reply open the comment form, which posts to the comments back end; Report sends a report and shows the answer. */
@RunWith(ManifestProvidersRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentWritingTest {

    private fun commentsOf(story: String, activity: MainActivity = openTab(R.id.front)) = activity.also {
        it.navigator.get().navigateToArticleComments(story)
        waitFor { "A first comment" in shownTexts(it.window.decorView) }
    }

    /** A comment on a story, then, under the form that stays open, a tap on the story's comment's Reply and a reply to it. */
    @Test
    fun aCommentIsWrittenAndRepliedTo() {
        val activity = commentsOf("1001")
        fun view(id: Int) = activity.findViewById<TextView>(id)!!
        view(C.id.iunc_new_comment_text_view).performClick()
        view(C.id.upcAuthorEditText).text = "Me"
        view(C.id.upcSendButton).performClick()
        assertTrue("Please fill in this field." in shownTexts(activity.window.decorView))
        view(C.id.upcBodyEditText).text = "My comment"
        view(C.id.upcSendButton).performClick()
        waitFor { "Thank you. Your comment will be published after review." in shownTexts(activity.window.decorView) }
        // The list above the form scrolls the comment's Reply into view.
        activity.findViewById<RecyclerView>(C.id.comments_list)!!.run { scrollToPosition(adapter!!.itemCount - 1) }
        waitFor { activity.findViewById<TextView>(C.id.iuc_reply_text_view)?.isShown == true }
        fingerTap(view(C.id.iuc_reply_text_view))
        // The form is now the reply's: the comment's nickname is cleared.
        waitFor { view(C.id.upcAuthorEditText).text.isEmpty() }
        view(C.id.upcAuthorEditText).text = "Me"
        view(C.id.upcBodyEditText).text = "My reply"
        view(C.id.upcSendButton).performClick()
        waitFor { standIn.comments.posted.size == 2 }
        assertEquals(listOf("1001/null/My comment", "1001/n1/My reply"), standIn.comments.posted.map { "${it["contentId"]}/${it["parentId"]?.asString}/${it["body"].asString}" })
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/start/comment_form.png").apply { parentFile.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aCommentIsReported() {
        val activity = commentsOf("1001")
        activity.findViewById<TextView>(C.id.iuc_report_text_view)!!.performClick()
        waitFor { standIn.comments.reports.isNotEmpty() }
        assertTrue("\"parentId\":\"n1\"" in standIn.comments.reports.single())
        // The back end's answer shows whole in its prompt, whose Close closes it.
        val prompt = { activity.supportFragmentManager.find<UnityCommentPromptFragment>()?.dialog }
        waitFor { prompt()?.isShowing == true }
        fingerTap(prompt()!!.findViewById<TextView>(C.id.closeTitle)!!)
        waitFor { prompt() == null }
        assertEquals(null, prompt())
    }

    companion object {
        @ClassRule @JvmField
        val standIn = ProgramStandIn()
    }
}
