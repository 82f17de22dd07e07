package ch.valneza.unity.ui.misc.extensions.model

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import kotlin.math.absoluteValue
import kotlin.random.Random

private const val TYPE_AD = "ad"
private const val TYPE_VIDEO = "video"
private const val TYPE_TICKER = "ticker"
private const val STYLE_LIFESTYLE = "lifestyle"
private const val STYLE_BREAKING = "breaking"
private const val LAYOUT_RADIO = "radio"
private const val LAYOUT_ANIMATED = "animated"
private const val LAYOUT_SUB_NAVIGATION = "subnavigation"
private const val LAYOUT_EDITORIAL_PICK = "editorialpick"
private const val LAYOUT_LIFESTYLE_TAB = "lifestyletab"
private const val LAYOUT_LIFESTYLE_BOTTOM_TAB = "lifestylebottomtab"

private fun String?.isIt(value: String) = this?.lowercase()?.contains(value) == true

/** An ad slot of a feed (by its type, cell type or asset type "ad"). */
fun FeedItem?.isAdvertisment(): Boolean = when (this) {
    is ArticleTeaser -> type == TYPE_AD || cellType == TYPE_AD || typename == TYPE_AD || assetType == TYPE_AD
    is SectionContent -> type == TYPE_AD
    else -> false
}

fun FeedItem?.isVideo(): Boolean = (this as? ArticleTeaser)?.type?.startsWith(TYPE_VIDEO) == true

fun ArticleTeaser?.isTicker(): Boolean = this?.type == TYPE_TICKER

/** A lifestyle teaser: its content carries the lifestyle style. */
fun ArticleTeaser?.isLifestyleTeaser(): Boolean = this?.content?.styles?.name.isIt(STYLE_LIFESTYLE) || this?.isLifeStyle == true

fun ArticleTeaser?.isLifestyle(): Boolean = isLifestyleTeaser()

fun ArticleTeaser?.isBreakingNews(): Boolean = this?.content?.styles?.name.isIt(STYLE_BREAKING)

fun ArticleTeaser?.isRadioWidget(): Boolean = this?.layout.isIt(LAYOUT_RADIO) || this?.content?.goatWidgetConfig != null

fun ArticleTeaser?.isAnimatedTeaser(): Boolean = this?.layout.isIt(LAYOUT_ANIMATED) || this?.teaserExoPlayerUrl.isNullOrEmpty() == false

/** A teaser that shows embedded web content instead of an image. */
fun ArticleTeaser?.isEmbeddedTeaserWebView(): Boolean =
    this != null && (useEmbeddedUrl || content?.useEmbedUrl == true) && !content?.embedUrl.isNullOrEmpty()

fun ArticleTeaser?.isSubNavigation(): Boolean = this?.layout.isIt(LAYOUT_SUB_NAVIGATION)

fun ArticleTeaser?.isLifestyleBottomTabTeaser(): Boolean = this?.layout.isIt(LAYOUT_LIFESTYLE_BOTTOM_TAB)

fun SectionItem.isEditorialPickSection(): Boolean = layout.isIt(LAYOUT_EDITORIAL_PICK)

fun SectionItem.isLifestyleTabSectionItem(): Boolean = layout.isIt(LAYOUT_LIFESTYLE_TAB)

/** The teaser's image URL, else the "big" image variant of its content. */
fun ArticleTeaser.getTeaserImage(): String? =
    teaserImageUrl ?: content?.image?.variants?.get("big")?.src

val ArticleTeaser.teaserImage: String?
    @JvmName("teaserImageOf") get() = getTeaserImage()

/** A fresh ad correlator: one value shared by all ads of one feed load. */
fun generateCorrelation(): String = Random.nextLong(1_000_000_000L, 9_999_999_999L).toString()

/** A view type for an ad slot: [base] plus the slot number found in [id] (e.g. "inside-pos3" gives base + 3). */
fun getAdsUniqueId(id: String?, base: Int): Int {
    val number = id?.let { Regex("""\d+""").find(it)?.value?.toIntOrNull() } ?: id?.hashCode()?.absoluteValue?.rem(1000) ?: 0
    return base + number
}

/**
 * Gives every teaser of the list a cell type: a teaser without one becomes "small"; ads and teasers
 * that already have one keep theirs.
 */
fun Collection<FeedItem?>.setCellsType() {
    forEach { item ->
        if (item is ArticleTeaser && item.cellType.isNullOrEmpty() && !item.isAdvertisment()) item.cellType = "small"
    }
}

/** An ad slot among the back end's feed items. */
fun ArticleItem?.isAdvertisement(): Boolean = this?.isAd == true
