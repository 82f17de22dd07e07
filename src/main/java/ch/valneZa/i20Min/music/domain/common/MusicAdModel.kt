/*
 * Builds ad unit identifiers for the radio and podcast screens by putting a position number into
 * fixed path templates, and wraps an identifier into a MusicItem of type AD. Given an identifier
 * and the correlation and content URL strings, getAdItem returns that item. The companion object
 * holds fixed integer counts.
 */
package ch.valneZa.i20Min.music.domain.common

import ch.valneZa.i20Min.music.domain.model.MusicItem
import ch.valneza.tmn.data.models.local.music.MusicItemType
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

class MusicAdModel {

    fun getPodcastsTopAdId(): String = "inside-top/radio/podcasts"

    /**
     * For example, adPos 2 gives "inside-full-content-pos2/radio/podcasts".
     */
    fun getPodcastDetailsAdId(adPos: Int): String = "inside-full-content-pos$adPos/radio/podcasts"

    fun getPodcastsAdId(adPos: Int): String = "inside-pos$adPos/radio/podcasts"

    fun getRadioAdId(adPos: Int): String = "inside-pos$adPos/radio"

    /**
     * The ad id is also used as the teaser title, the teaser text is always "ad", and the item is
     * never marked favorite.
     */
    fun getAdItem(adId: String, correlation: String, contentUrl: String): MusicItem {
        return MusicItem(
            adUnit = adId,
            type = MusicItemType.AD,
            articleTeaser = ArticleTeaser(
                teaserTitle = adId, teaserText = "ad",
                correlator = correlation, contentURL = contentUrl
            ),
            isFavorite = false
        )
    }

    companion object {
        const val RADIO_INITIAL_AD_PAGE_SIZE = 3
        const val PODCASTS_INITIAL_AD_PAGE_SIZE = 8
        const val PODCASTS_INITIAL_TABLET_AD_PAGE_SIZE = 9
        const val MAX_PODCAST_ADS = 3
        const val NEXT_AD_PAGE_SIZE = 6
    }
}
