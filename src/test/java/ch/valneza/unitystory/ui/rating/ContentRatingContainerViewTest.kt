/*
 * Checks ContentRatingContainerView, which shows one row per rating question.
 * isFullRatingGivenBeside answers whether voting on a given question would leave no question
 * unanswered. A question whose hasVoted is null counts as open, while true or false counts as
 * answered. Tapping a row's second child reports a positive vote, and tapping its third child
 * reports a negative one, each with that row's question.
 */
package ch.valneza.unitystory.ui.rating

import android.view.ViewGroup
import ch.valneza.unity.sdk.model.data.ArticleRating
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentRatingContainerViewTest {
    private val view = ContentRatingContainerView(RuntimeEnvironment.getApplication())

    /**
     * Builds a question with rating id "r<id>", label "Q<id>" and fixed counts of 3 and 1. Only
     * questionId and hasVoted vary between tests.
     */
    private fun question(id: String, hasVoted: Boolean?) =
        ArticleRating(id = "r$id", questionId = id, label = "Q$id", ratings = ArticleRating.Rating(3, 1), hasVoted = hasVoted)

    @Test
    fun theLastUnansweredQuestionCompletesTheRating() {
        // Question 1 is answered and question 2 is the only open one. Voting on 2 therefore
        // completes the rating, and question 1 completes nothing because it is already answered.
        view.submitRatings(listOf(question("1", true), question("2", null)))

        assertTrue(view.isFullRatingGivenBeside(question("2", null)))
        assertFalse("an answered question completes nothing", view.isFullRatingGivenBeside(question("1", true)))
    }

    @Test
    fun anotherOpenQuestionLeavesTheRatingIncomplete() {
        // Question 3 counts as answered even though hasVoted is false. Question 2 stays open after
        // a vote on 1, so the result is false.
        view.submitRatings(listOf(question("1", null), question("2", null), question("3", false)))

        assertFalse(view.isFullRatingGivenBeside(question("1", null)))
    }

    @Test
    fun aTapOnACountReportsItsSideAndQuestion() {
        val reported = mutableListOf<Pair<Boolean, String>>()
        view.setRateCallback { _, isPositive, rating -> reported += isPositive to rating.questionId }
        view.submitRatings(listOf(question("1", null), question("2", null)))

        // Rows are the container's children in submission order, so index 1 is question "2".
        val secondRow = view.getChildAt(1) as ViewGroup
        // Child 2 is clicked first and child 1 second. The expected order (false, then true) shows
        // that child 2 is the negative side and child 1 the positive side.
        secondRow.getChildAt(2).performClick()
        secondRow.getChildAt(1).performClick()

        assertEquals(listOf(false to "2", true to "2"), reported)
    }
}
