package myview

import androidx.lifecycle.LiveData
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

/** A podcast episode that the MyView feed asks to play, with its tracking headline and counter. */
data class MyViewPodcastEvent(val apiId: String?, val headlineTracking: String?, val trackingCounter: Int)

/** The MyView feed's requests that its screen carries out: ratings, podcasts and viewed articles. */
class MyViewFeedEvents {
    internal val rating = OneShotMutableLiveData<NowRateData?>()
    internal val podcast = OneShotMutableLiveData<MyViewPodcastEvent?>()
    internal val history = OneShotMutableLiveData<MyViewItemData?>()

    val ratingEvents: LiveData<NowRateData?> get() = rating
    val podcastEvents: LiveData<MyViewPodcastEvent?> get() = podcast
    val historyEvents: LiveData<MyViewItemData?> get() = history
}
