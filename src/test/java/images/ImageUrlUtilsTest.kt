/*
 * Tests ImageUrlUtils.setImageUrl, which writes teaserImageUrl and teaserLandscapeImageUrl into
 * each teaser from that teaser's image variants. sizes maps a cell type to a variant name for each
 * device. On phone, "big" picks "large" and "small" picks "thumb"; on tablet, both pick "wide".
 * The first boolean after the article type asks for AVIF sources where a variant has one.
 */
package images

import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.UnityImageSizes.ImageItems
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ImageVariant
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Teasers take the image variant that the remote config's sizes name for their device and cell type. */
class ImageUrlUtilsTest {

    /**
     * ImageItems pairs a variant name with a cell type, so ImageItems("large", "big") means a
     * "big" cell uses the "large" variant.
     */
    private val sizes = UnityImageSizes(
        tablet = mutableListOf(ImageItems("wide", "big"), ImageItems("wide", "small")),
        phone = mutableListOf(ImageItems("large", "big"), ImageItems("thumb", "small"))
    )

    /**
     * Every teaser offers the same three variants. Only "large" has an AVIF source, so AVIF can be
     * chosen for "big" cells but never for "small" ones.
     */
    private fun teaser(cellType: String?) = ArticleTeaser(
        cellType = cellType,
        content = ArticleContent(
            title = null,
            image = ArticleContent.Image(
                variants = linkedMapOf(
                    "large" to ImageVariant(src = "https://img/large.jpg", avifSrc = "https://img/large.avif"),
                    "thumb" to ImageVariant(src = "https://img/thumb.jpg"),
                    "wide" to ImageVariant(src = "https://img/wide.jpg")
                )
            )
        )
    )

    @Test
    fun phoneTeasersTakeTheirCellTypesVariantAndTheTabletOneForLandscape() {
        val big = teaser("big")
        val untyped = teaser(null)
        ImageUrlUtils.setImageUrl(listOf(big, untyped), sizes, DefaultArticleType, false, false)
        assertEquals("https://img/large.jpg", big.teaserImageUrl)
        // The landscape URL comes from the tablet list, where "big" maps to "wide".
        assertEquals("https://img/wide.jpg", big.teaserLandscapeImageUrl)
        // Without a cell type the teaser counts as "small".
        assertEquals("https://img/thumb.jpg", untyped.teaserImageUrl)
    }

    @Test
    fun avifIsTakenWhereAskedForAndPresent() {
        val big = teaser("big")
        val small = teaser("small")
        ImageUrlUtils.setImageUrl(listOf(big, small), sizes, DefaultArticleType, true, false)
        assertEquals("https://img/large.avif", big.teaserImageUrl)
        // thumb has no avifSrc, so the JPEG is used even though AVIF was asked for.
        assertEquals("https://img/thumb.jpg", small.teaserImageUrl)
    }

    @Test
    fun unknownCellTypeOrMissingSizesKeepTheUrls() {
        val medium = teaser("medium").apply { teaserImageUrl = "https://old" }
        // "medium" matches no ImageItems entry, so the URL set beforehand is not overwritten.
        ImageUrlUtils.setImageUrl(listOf(medium), sizes, DefaultArticleType, false, true)
        assertEquals("https://old", medium.teaserImageUrl)
        val big = teaser("big")
        // With null sizes nothing is written, so a fresh teaser's URL stays null.
        ImageUrlUtils.setImageUrl(listOf(big), null, DefaultArticleType, false, true)
        assertNull(big.teaserImageUrl)
    }
}
