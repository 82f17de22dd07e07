/*
 * Tests BottomCommentsReactionViewModel, the model behind the reaction sheet, along with the
 * colour handling of its reaction chips. Each test builds the view model through viewModel(). That
 * helper saves three reactions for the General feed into CommentsPreferences and wires a DAO that
 * knows one stored reaction, so the sheet's list, counts and the user's own choice all trace back
 * to fixed input. Unconfined dispatchers run coroutine work inline, and idling the main looper
 * then delivers the LiveData updates to the observers. The second test relies on no reactions
 * endpoint being configured here.
 */
package ch.valneza.unity.comments.ui.viewmodel

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.CommentsReactionsData
import ch.valneza.unity.comments.data.model.ReactionCollectionItem
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.domain.usecase.FeedType
import ch.valneza.unity.comments.misc.extensions.toColor
import ch.valneza.unity.comments.model.LabelSizeSettings
import ch.valneza.unity.comments.model.RatingDialogData
import ch.valneza.unity.comments.ui.helpers.CommentsReactionViewHolder
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class BottomCommentsReactionViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private val dataConfig = testDataConfig(1, "http://localhost/")

    /** The device has stored the reaction "wow" for comment c1 of story s1. */
    private val storedReactions = object : CommentLikesDao() {
        // Both ids must match exactly; any other story or comment gets null, that is, no stored
        // reaction.
        override suspend fun get(articleId: String, commentId: String): CommentLike? =
            if (articleId == "s1" && commentId == "c1") CommentLike(articleId, commentId, reactionId = "wow") else null
        // Writes are dropped, so nothing the view model saves changes what get returns.
        override suspend fun insert(item: CommentLike) = Unit
        override suspend fun insert(items: List<CommentLike>) = Unit
        override suspend fun update(item: CommentLike) = Unit
    }

    /**
     * Builds a fresh view model on each call from the same fixed inputs; the preferences are
     * written before the view model is constructed.
     */
    private fun viewModel(): BottomCommentsReactionViewModel {
        val fbConfig = testUnityConfig(app, dataConfig)
        val preferences = CommentsPreferences(app).apply {
            // Three reactions for the General feed. The third has no key, and the first test
            // expects it to be left out of the sheet, leaving like and wow.
            saveRatingData(
                CommentsReactionsData(
                    listOf(
                        CommentsReactionsData.Reaction(key = "like", label = "Like"),
                        CommentsReactionsData.Reaction(key = "wow", label = "Wow"),
                        CommentsReactionsData.Reaction(label = "no key")
                    )
                ),
                FeedType.General
            )
        }
        val service = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create())
            .build().create(CommentsService::class.java)
        // Unconfined in all three dispatcher slots makes the view model's coroutines start on the
        // calling thread instead of being queued.
        return BottomCommentsReactionViewModel(
            CommentsCommunityLocalRepository(storedReactions),
            EndpointConfigUtils(fbConfig, dataConfig),
            service,
            preferences,
            AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined),
            CommentsTDATrackingManager(UnityBrivetroManager()),
            CommentsServiceHeaderProvider(dataConfig)
        )
    }

    @Test
    fun theSheetListsTheFeedsReactionsWithCountsAndTheUsersOwn() {
        val viewModel = viewModel()
        var items: List<ReactionCollectionItem>? = null
        // Observed before setArticle and setData, so the list they produce is captured.
        viewModel.items.observeForever { items = it }
        // Story s1, together with comment c1 below, matches the pair that storedReactions answers
        // for.
        viewModel.setArticle("s1")
        // The summary gives like a count of 3 and names like as the user's reaction, while the
        // device holds wow for the same comment.
        viewModel.setData(
            RatingDialogData(summary = mapOf("like" to "3"), userReaction = "like", commentId = "c1"),
            LabelSizeSettings(maxLabelWidth = 300f, maxFontSize = 40, minFontSize = 10)
        )
        // Delivers the posted LiveData value to the observer.
        shadowOf(Looper.getMainLooper()).idle()

        // Order follows the saved reactions, minus the keyless one.
        assertEquals(listOf("like", "wow"), items!!.map { it.id })
        // wow has no entry in the summary, so its count stays null rather than becoming 0.
        assertEquals(listOf("3", null), items!!.map { it.count })
        // The reaction stored on the device counts over the one the comment names.
        assertEquals(listOf(false, true), items!!.map { it.isLiked })
        // Every computed text size must fall within the font range given in LabelSizeSettings, 10
        // to 40.
        assertTrue(items!!.all { it.textSizePX!! in 10f..40f })
    }

    @Test
    fun withoutAReactionsEndpointATapOnlyClosesTheSheet() {
        val viewModel = viewModel()
        var dismissed = false
        // Any emission counts as a dismissal; the emitted value is ignored.
        viewModel.onDismiss.observeForever { dismissed = true }
        // Only a comment id is given; LabelSizeSettings is passed positionally, in the same order
        // as the named form above.
        viewModel.setData(RatingDialogData(commentId = "c1"), LabelSizeSettings(300f, 40, 10))
        // With no reactions endpoint, the click is expected only to fire onDismiss.
        viewModel.onItemClick(ReactionCollectionItem("like", "Like", null))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    @Test
    fun eachReactionChipShowsItsOwnColour() {
        // Creates a standalone holder on a throwaway parent, binds one item with the given light
        // colour and returns the title view whose background carries that colour.
        fun chip(colour: String) = CommentsReactionViewHolder.create(FrameLayout(app), null).apply {
            onBind(ReactionCollectionItem("like", "Like", null, ReactionCollectionItem.Colors(light = colour)))
        }.itemView.findViewById<TextView>(ch.valneza.unity.comments.R.id.icrv_title_text_view)!!
        val green = chip("#2E7D32")
        // A second chip is bound with another colour after the first one. The assertion then
        // checks that the first chip kept green, so the chips must not share one mutable
        // background.
        chip("#C62828")
        // The fill colour is read back through GradientDrawable.color, which is a ColorStateList.
        assertEquals(Color.parseColor("#2E7D32"), (green.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun anEmptyReactionColourFallsBackToTheDefault() {
        // toColor takes the fallback as its argument and is expected to return it when the string
        // is empty.
        assertEquals(Color.BLACK, "".toColor(Color.BLACK))
    }
}
