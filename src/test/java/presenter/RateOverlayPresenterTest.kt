/*
 * Tests RateOverlayPresenter over a bare ShareFragment. setStory sets shareItems to the rows a
 * story offers, and rowAnimation to the index of the last row, or -1 when there are none. A third
 * test checks ShareData's background colour, which is chosen by the article's lifestyle flag.
 */
package presenter

import androidx.core.content.ContextCompat
import org.robolectric.RuntimeEnvironment
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.share.ShareFragment
import ch.valneZa.i20Min.ui.share.models.SharePlatform
import ch.valneza.unity.sdk.model.data.UnityArticle
import model.ShareData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The share overlay's rows: what a story offers, and the tint behind the overlay. */
@RunWith(RobolectricTestRunner::class)
class RateOverlayPresenterTest {

    /**
     * JUnit creates a new test instance for each test, so every test starts with a fresh
     * presenter.
     */
    private val presenter = RateOverlayPresenter(ShareFragment())

    @Test
    fun aStoryWithoutAddressOffersNoRow() {
        presenter.setStory(ShareData(UnityArticle(id = "1")))
        assertEquals(emptyList<SharePlatform>(), presenter.shareItems.value)
        // Two rows give 1, as the second test shows, so no rows give -1.
        assertEquals(-1, presenter.rowAnimation.value)

        // A null story also gives no rows.
        presenter.setStory(null)
        assertEquals(emptyList<SharePlatform>(), presenter.shareItems.value)
    }

    @Test
    fun aStoryWithAddressOffersTheShareSheetAndTheLink() {
        presenter.setStory(ShareData(UnityArticle(id = "1"), shareUrl = "https://example.invalid/story/1"))
        assertEquals(listOf(SharePlatform.APPS, SharePlatform.LINK), presenter.shareItems.value)
        // The fragment fades in rows 0..1
        assertEquals(1, presenter.rowAnimation.value)
    }

    @Test
    fun lifestyleStoriesGetTheirOwnTint() {
        val context = RuntimeEnvironment.getApplication()
        // is20minLifestyle is set after construction. It is the only difference from the article
        // with id "3" below, which gets the plain colour.
        val lifestyle = UnityArticle(id = "2").apply { is20minLifestyle = true }
        assertEquals(
            ContextCompat.getColor(context, R.color.shareOverlayBackgroundLifestyle),
            ShareData(lifestyle).getDialogBackgroundColor(context)
        )
        assertEquals(
            ContextCompat.getColor(context, R.color.shareOverlayBackground),
            ShareData(UnityArticle(id = "3")).getDialogBackgroundColor(context)
        )
    }
}
