/*
 * Binds ArticleCommunityHolder to a teaser that has comment and share counts, then checks the
 * community bar. The bar shows its counts when online and is hidden when offline or when the
 * teaser sets hideCommunityData. setParameters receives the online flag as a lambda over a mutable
 * field, so a test can change connectivity between binds. It also receives a tap listener that
 * records the teaser id and the CommunityButton that was touched.
 */
package ch.valneZa.i20Min.ui.front.viewholders

import android.view.View
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArticleCommunityHolderTest {

    private val context = RuntimeEnvironment.getApplication()
    private val binding = ArticleViewBinding.inflate(context, R.layout.article_item, null)
    private val holder = ArticleCommunityHolder(binding)
    private val taps = mutableListOf<Pair<String?, CommunityButton>>()
    /**
     * The holder reads this through the lambda, so setting it before onBind changes what that bind
     * shows.
     */
    private var online = true

    init {
        holder.setParameters({ false }, { online }, { teaser, button -> taps.add(teaser.id to button) }, null)
    }

    private fun teaser() = ArticleTeaser(id = "t1").apply {
        // comments and commentsFormatted are both "12", so the test cannot tell which of them the
        // count view shows.
        community = CommunityData(comments = "12", commentsFormatted = "12", shares = "3")
    }

    @Test
    fun onlineTeaserShowsItsCountsAndReportsWhichControlWasTapped() {
        holder.onBind(teaser())
        assertNotNull(binding.community)
        val community = binding.community!!

        assertEquals("12", community.commentsCount?.text.toString())
        assertEquals(View.VISIBLE, community.commentsImg?.visibility)
        // No rating count came with the teaser, so its count stays hidden.
        assertEquals(View.GONE, community.likeCount?.visibility)

        community.commentsImg?.performClick()
        // A tap on the whole item reports CommunityButton.NONE. It comes after the comments icon's
        // COMMENTS, so taps holds both in that order.
        binding.root.performClick()
        assertEquals(listOf("t1" to CommunityButton.COMMENTS, "t1" to CommunityButton.NONE), taps)
    }

    @Test
    fun offlineOrHiddenCommunityDataHidesTheBar() {
        online = false
        holder.onBind(teaser())
        assertEquals(View.GONE, binding.community?.commentsImg?.visibility)
        assertEquals(View.GONE, binding.community?.commentsCount?.visibility)

        online = true
        // The holder is online again here, so only hideCommunityData can hide the shares views.
        holder.onBind(teaser().apply { hideCommunityData = true })
        assertEquals(View.GONE, binding.community?.sharesImg?.visibility)
        assertEquals(View.GONE, binding.community?.sharesCount?.visibility)
    }
}
