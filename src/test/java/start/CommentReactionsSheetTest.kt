package start

import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.model.RatingDialogData
import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import standin.AnalyticsBackend
import standin.CommentsBackend
import standin.ContentBackend

/** A comment's reactions, asked for over the running main screen as the story's comments do, open the reaction sheet, which lists the reactions on the first launch. */
@RunWith(ManifestProvidersRunner::class)
class CommentReactionsSheetTest {

    @Test
    fun aCommentsReactionsOpenTheReactionSheet() {
        val activity = openTab(ch.valneZa.i20Min.R.id.front)
        val sheet = BottomCommentsReactionFragment()
        sheet.showWithData(activity.supportFragmentManager, RatingDialogData(commentId = "c1", contentUuid = "100001"))
        waitFor { sheet.view?.isShown == true }
        assertTrue(sheet.dialog!!.isShowing)
        assertTrue(activity.getString(R.string.p3_comment_reactions_title) in shownTexts(sheet.requireView()))
        // The reactions, fetched once the first launch's config has come, fill the sheet.
        waitFor { "Like" in shownTexts(sheet.requireView()) }
        assertTrue("Like" in shownTexts(sheet.requireView()))
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), CommentsBackend())
    }
}
