package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.ScrollView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** On a story's comments screen, "Write a comment" and a comment's Reply open the comment form, which posts to the comments back end; Report sends a report and shows the answer. */
@RunWith(ManifestProvidersRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentWritingTest {

    private fun commentsOf(story: String, activity: MainActivity = openTab(R.id.front)) = activity.also {
        it.navigator.get().navigateToArticleComments(story)
        waitFor { "A first comment" in shownTexts(it.window.decorView) }
    }

    /** Under the comment form that stays open, after a post that fails for its empty text and after a posted comment, the story's comment's Reply takes a finger's tap, and a reply to it is posted; the form's controls take a finger too. */
    @Test
    fun aCommentIsWrittenAndRepliedTo() {
        val activity = commentsOf("1001")
        fun view(id: Int) = activity.findViewById<TextView>(id)!!
        // A view brought whole into view within the list or the form that holds it.
        fun reach(v: View) = v.also {
            v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
            waitFor { !v.rootView.isLayoutRequested }
            val pane = generateSequence(v.parent as View) { it.parent as? View }.firstOrNull { it is RecyclerView || it is ScrollView } ?: v.rootView
            check(bounds(pane).contains(bounds(v))) { "${bounds(v)} not whole in ${bounds(pane)}" }
        }
        // The list's row [at] (the header first, the comment last), scrolled to and brought whole into view with its controls.
        fun row(at: Int) = activity.findViewById<RecyclerView>(C.id.comments_list)!!.run {
            val position = if (at < 0) adapter!!.itemCount + at else at
            scrollToPosition(position)
            waitFor { findViewHolderForAdapterPosition(position) != null && !isLayoutRequested }
            reach(findViewHolderForAdapterPosition(position)!!.itemView)
        }
        fun tap(v: View) = fingerTap(reach(v)).also { shadowOf(Looper.getMainLooper()).idle() }
        fun tapSend() = tap(view(C.id.upcSendButton.also { waitFor { view(it).isShown && !activity.window.decorView.isLayoutRequested } }))
        tap(row(0).requireViewById<View>(C.id.iunc_new_comment_text_view))
        view(C.id.upcAuthorEditText).text = "Me"
        tapSend()
        waitFor { "Please fill in this field." in shownTexts(activity.window.decorView) }
        assertTrue("Please fill in this field." in shownTexts(activity.window.decorView))
        // Under the form with its error, the comment's row with its React, Report and Reply scrolls whole into view; Reply makes the form the reply's, clearing the nickname.
        reach(view(C.id.upcBodyErrorTextView))
        tap(row(-1).requireViewById<View>(C.id.iuc_reply_text_view))
        waitFor { view(C.id.upcAuthorEditText).text.isEmpty() }
        assertTrue(view(C.id.upcAuthorEditText).text.isEmpty())
        tap(row(0).requireViewById<View>(C.id.iunc_new_comment_text_view))
        view(C.id.upcAuthorEditText).text = "Me"
        view(C.id.upcBodyEditText).text = "My comment"
        tapSend()
        waitFor { "Thank you. Your comment will be published after review." in shownTexts(activity.window.decorView) }
        // After the posted comment too, the comment's Reply takes a finger: the form is now the reply's.
        tap(row(-1).requireViewById<View>(C.id.iuc_reply_text_view))
        waitFor { view(C.id.upcAuthorEditText).text.isEmpty() }
        view(C.id.upcAuthorEditText).text = "Me"
        view(C.id.upcBodyEditText).text = "My reply"
        tapSend()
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
