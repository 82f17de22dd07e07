package feedprocessing

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.misc.extensions.model.generateCorrelation
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import feeds.ArticleProcessor
import javax.inject.Inject

/**
 * Readies the ad slots of a loaded feed page: a slot the back end sent without a category takes
 * the feed's ad path, and slots without a correlator share one fresh correlator, so that the ads
 * of one load are requested together. Other items pass unchanged, in their order; a null list
 * stays null.
 */
class FeedsPostProcessorImpl @Inject constructor() : ArticleProcessor {

    override fun process(items: List<FeedItem>?, uri: String?): List<FeedItem>? {
        if (items == null) return null
        val adSlots = items.filterIsInstance<ArticleTeaser>().filter { it.isAdvertisment() }
        if (adSlots.isEmpty()) return items
        val correlator = generateCorrelation()
        adSlots.forEach { slot ->
            if (slot.category.isNullOrEmpty() && !uri.isNullOrEmpty()) slot.category = uri
            if (slot.correlator.isNullOrEmpty()) slot.correlator = correlator
        }
        return items
    }
}
