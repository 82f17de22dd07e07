package ch.valneZa.i20Min.nowPlayer.ui.adapter

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Now pager's diff keeps an item that stands for the same story and rebinds it when its content changed. */
class NowFeedItemDiffTest {

    @Test
    fun aStoryWhoseCountChangedIsTheSameItemWithChangedContent() {
        val old = ArticleTeaser(id = "410001").apply { visitorsCount = 1 }
        val new = ArticleTeaser(id = "410001").apply { visitorsCount = 2 }

        assertTrue(NowFeedItemDiff.areItemsTheSame(old, new))
        assertFalse(NowFeedItemDiff.areContentsTheSame(old, new))
    }
}
