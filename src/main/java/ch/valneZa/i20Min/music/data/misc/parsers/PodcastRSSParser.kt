/*
 * Turns an RSS podcast feed string into a PodcastChannel with its list of episodes, working off
 * the main thread. parseXML walks the pull-parser events once and uses three flags to track
 * whether it is inside the channel, image and item elements. Start tags inside an item go to
 * handleItemStartTag, which fills the current episode in place. Other start tags inside the
 * channel go to handleChannelStartTag, which returns a title, description and image URL. Each
 * closing item tag stamps an id based on position, fills a missing preview from the channel image,
 * and starts a fresh episode.
 */
package ch.valneZa.i20Min.music.data.misc.parsers

import ch.valneZa.i20Min.music.misc.utils.MusicUtils
import ch.valneza.tmn.data.models.remoteConfig.PodcastChannel
import ch.valneza.tmn.data.models.remoteConfig.PodcastEpisode
import ch.valneza.unity.di.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

@AppScope
class PodcastRSSParser(private val musicUtils: MusicUtils) {

    /**
     * These prefixes build the ids: the channel id takes the caller's index, and each episode id
     * takes its position in the feed.
     */
    companion object {
        private const val PODCAST_EPISODE_ID_PREFIX = "episode"
        private const val PODCAST_ID_PREFIX = "podcastChannel"

        const val RSS_CHANNEL = "channel"
        const val RSS_ITEM = "item"
        const val RSS_DESCRIPTION = "description"
        const val RSS_TITLE = "title"
        const val RSS_URL = "url"
        /**
         * Written in lowercase because tag names are lowercased before comparison, so pubDate
         * matches.
         */
        const val RSS_PUB_DATE = "pubdate"
        /**
         * The prefix stays part of the name because the parser is not namespace-aware.
         */
        const val RSS_ITEM_DURATION = "itunes:duration"
        const val RSS_ITEM_IMAGE = "itunes:image"
        const val RSS_ITEM_IMAGE_VALUE = "href"
        const val RSS_ENCLOSURE = "enclosure"
        const val RSS_IMAGE = "image"
        const val RSS_TYPE = "type"
        const val AUDIO_MIME_TYPE = "audio/mpeg"
    }

    /**
     * Returns null for a null or empty string. Otherwise it always returns a channel, even when no
     * channel or item elements are found, in which case the fields are null and the episode list
     * is empty. index only feeds the channel id, so 2 gives "podcastChannel2".
     */
    suspend fun parseXML(xml: String?, index: Int): PodcastChannel? =
        withContext(Dispatchers.Default) {
            if (!xml.isNullOrEmpty()) {
                val xmlPullParser = createXmlParser(xml)
                val episodes = mutableListOf<PodcastEpisode>()
                var currentChannelTitle: String? = null
                var currentChannelDescription: String? = null
                var currentChannelImageUrl: String? = null
                var currentItem = PodcastEpisode()
                var isInsideItemTag = false
                var isInsideChannelTag = false
                var isInsideImageTag = false
                var eventType = xmlPullParser.eventType

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_TAG -> {
                            // Container tags only flip flags; their own text is never read.
                            when (xmlPullParser.name.lowercase()) {
                                RSS_CHANNEL -> isInsideChannelTag = true
                                RSS_IMAGE -> isInsideImageTag = true
                                RSS_ITEM -> isInsideItemTag = true
                                else -> {
                                    // Tags outside any channel element are ignored entirely.
                                    if (isInsideChannelTag) {
                                        if (isInsideItemTag) {
                                            handleItemStartTag(xmlPullParser, currentItem)
                                        } else {
                                            // Each field is kept only when found. A later tag of
                                            // the same kind overwrites an earlier value, and a
                                            // null from a non-matching tag keeps what was already
                                            // read.
                                            val channelData = handleChannelStartTag(xmlPullParser, isInsideImageTag)
                                            channelData.first?.let { currentChannelTitle = it }
                                            channelData.second?.let { currentChannelDescription = it }
                                            channelData.third?.let { currentChannelImageUrl = it }
                                        }
                                    }
                                }
                            }
                        }
                        XmlPullParser.END_TAG -> {
                            when (xmlPullParser.name.lowercase()) {
                                RSS_CHANNEL -> isInsideChannelTag = false
                                RSS_IMAGE -> isInsideImageTag = false
                                RSS_ITEM -> {
                                    // Ids follow the order in which items close, so the first item
                                    // gets "episode0" and the third gets "episode2".
                                    currentItem.id = "$PODCAST_EPISODE_ID_PREFIX${episodes.size}"
                                    // Only a channel image URL read before this point can be used.
                                    // A channel image that appears after the items is not applied
                                    // to them.
                                    if (currentItem.preview.isNullOrBlank())
                                        currentItem.preview = currentChannelImageUrl
                                    isInsideItemTag = false
                                    episodes.add(currentItem)
                                    currentItem = PodcastEpisode()
                                }
                            }
                        }
                    }
                    // After nextText the parser sits on that element's end tag, so next() moves
                    // past it and the loop never sees that END_TAG.
                    eventType = xmlPullParser.next()
                }
                return@withContext PodcastChannel(
                    "$PODCAST_ID_PREFIX$index",
                    currentChannelTitle,
                    currentChannelImageUrl,
                    currentChannelDescription,
                    episodes,
                )
            }
            return@withContext null
        }

    private fun createXmlParser(xml: String): XmlPullParser {
        val factory = XmlPullParserFactory.newInstance()
        // Prefixed names such as itunes:duration come back with their prefix included, which the
        // constants rely on.
        factory.isNamespaceAware = false
        val xmlPullParser = factory.newPullParser()
        // A null encoding lets the parser determine the encoding itself.
        xmlPullParser.setInput(ByteArrayInputStream(xml.toByteArray(Charsets.UTF_8)), null)
        return xmlPullParser
    }

    /**
     * Returns a triple in the order title, description, image URL, with at most one entry
     * non-null.
     */
    private fun handleChannelStartTag(
        xmlPullParser: XmlPullParser,
        insideImageTag: Boolean,
    ): Triple<String?, String?, String?> {
        var channelTitle: String? = null
        var channelDescription: String? = null
        var channelImageUrl: String? = null

        when {
            // A title or description inside the image element belongs to the image, so it is
            // skipped here, while url is taken only inside it.
            xmlPullParser.name.lowercase() == RSS_TITLE && insideImageTag.not() ->
                channelTitle = xmlPullParser.nextText().trim()
            xmlPullParser.name.lowercase() == RSS_DESCRIPTION && insideImageTag.not() ->
                channelDescription = xmlPullParser.nextText().trim()
            xmlPullParser.name.lowercase() == RSS_URL && insideImageTag ->
                channelImageUrl = xmlPullParser.nextText().trim()
        }

        return Triple(channelTitle, channelDescription, channelImageUrl)

    }

    /**
     * Mutates currentItem directly; unknown tags leave it unchanged.
     */
    private fun handleItemStartTag(xmlPullParser: XmlPullParser, currentItem: PodcastEpisode) {
        when (xmlPullParser.name.lowercase()) {
            RSS_TITLE -> currentItem.title = xmlPullParser.nextText().trim()
            RSS_DESCRIPTION -> currentItem.description = xmlPullParser.nextText().trim()
            RSS_PUB_DATE -> currentItem.date =
                musicUtils.convertPodcastDateString(xmlPullParser.nextText().trim())
            RSS_ITEM_DURATION -> currentItem.durationSec =
                musicUtils.parseTimeStringToSecondsString(xmlPullParser.nextText().trim())
            // Reads an attribute rather than text, so the parser is not advanced.
            RSS_ITEM_IMAGE -> currentItem.preview = xmlPullParser.getAttributeValue(
                null, RSS_ITEM_IMAGE_VALUE
            )?.trim()
            // An enclosure whose type contains audio/mpeg sets url even when its url attribute is
            // missing, which leaves url null. Any other enclosure sets url only when the attribute
            // is present. With several enclosures, later ones overwrite earlier ones under these
            // rules.
            RSS_ENCLOSURE -> {
                val type = xmlPullParser.getAttributeValue(null, RSS_TYPE)
                if (type?.contains(AUDIO_MIME_TYPE) == true)
                    currentItem.url = xmlPullParser.getAttributeValue(null, RSS_URL)
                else {
                    xmlPullParser.getAttributeValue(null, RSS_URL)?.let {
                        currentItem.url = it
                    }
                }
            }
        }
    }
}
