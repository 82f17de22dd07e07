/*
 * Loads a user's reading and community totals plus their awarded and received reaction counts, and
 * turns them into LiveData lists for the statistics screen. getData runs both use cases one after
 * the other in a single coroutine. A failed result becomes null, and the lists are still posted
 * with empty counts. buildReactions parses a JSON map of reaction key to count and measures the
 * widest label and counter so the rows can align. It then sorts the items. Header settings are
 * handed on to a HeaderViewModel.
 */
package statistic.viewmodel

import android.app.Application
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.cockpit2.CockpitHeaderViewData
import app.cockpit2.CockpitStatisticStoryViewData
import app.cockpit2.RateStatistic
import app.cockpit2.RateStatisticItem
import app.cockpit2.RateType
import app.header.HeaderSettingsSource
import app.header.HeaderViewModel
import app.result.successOr
import app.unity.settings.ReactionsUseCase
import app.unity.settings.StatisticUseCase
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.ui.menu.statistic.widget.StatisticReactionItem
import ch.valneza.tmn.data.models.network.UserReactionsStatistic
import ch.valneza.tmn.data.models.network.UserStatistic
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.getColor
import ch.valneza.unity.comments.data.model.getLabel
import ch.valneza.unity.comments.data.model.isExist
import ch.valneza.unity.comments.misc.extensions.toJsonMap
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.math.max

class StatisticViewModel(
    application: Application,
    config: FirebaseConfigObservableValues,
    val reactionsUseCase: ReactionsUseCase,
    val statisticUseCase: StatisticUseCase,
    commentsPreferences: CommentsPreferences
) : AndroidViewModel(application), HeaderSettingsSource {

    /**
     * Every HeaderSettingsSource member below reads from or forwards to this object.
     */
    private val headerState = HeaderViewModel(config, application.getString(R.string.Statistics))
    private val gson = Gson()

    /**
     * Read once at construction and used for reaction labels and colors. When it is null, every
     * label is empty and every color falls back to gray.
     */
    private val reactionsData = commentsPreferences.getRatingData()

    val cockpitStatistic = MutableLiveData<List<CockpitStatisticStoryViewData>>()
    val rateStatistic = MutableLiveData<List<RateStatistic>>()


    /**
     * Stories are fetched and posted before reactions are requested. An exception stops the rest
     * of the coroutine and is only logged by exceptionHandler, so the later list may never be
     * posted.
     */
    fun getData() {
        viewModelScope.launch(exceptionHandler) {
            statisticUseCase.invoke(true).successOr(null).let {
                prepareStoriesData(it)
            }
            reactionsUseCase.invoke(true).successOr(null).let {
                prepareReactions(it)
            }
        }
    }

    /**
     * Always posts exactly two entries, AWARDED first, then RECEIVED. A missing statistic or side
     * gives an empty item list instead of dropping the entry.
     */
    private fun prepareReactions(statistic: UserReactionsStatistic?) {
        val statisticData = ArrayList<RateStatistic>()

        val awarded = statistic?.awarded?.let { buildReactions(it) } ?: emptyList()
        val received = statistic?.received?.let { buildReactions(it) } ?: emptyList()

        statisticData.add(
            RateStatistic(
                type = RateType.AWARDED,
                items = awarded
            )
        )
        statisticData.add(
            RateStatistic(
                type = RateType.RECEIVED,
                items = received
            )
        )
        rateStatistic.postValue(statisticData)
    }

    /**
     * Builds five tiles in a fixed order. Each countText stays null when the statistic, or its
     * visits or community part, is missing.
     */
    private fun prepareStoriesData(statistic: UserStatistic?) {
        val statisticData = ArrayList<CockpitStatisticStoryViewData>()
        statisticData.add(
            CockpitStatisticStoryViewData(
                imageResource = ch.valneZa.i20Min.R.drawable.ic_statistic_item_view,
                title = R.string.StatisticArticles,
                countText = statistic?.visits?.articles
            )
        )
        statisticData.add(
            CockpitStatisticStoryViewData(
                imageResource = ch.valneZa.i20Min.R.drawable.ic_statistic_item_play,
                title = R.string.StatisticVideos,
                countText = statistic?.visits?.videos
            )
        )
        statisticData.add(
            CockpitStatisticStoryViewData(
                imageResource = ch.valneZa.i20Min.R.drawable.ic_statistic_item_share,
                title = R.string.StatisticShares,
                countText = statistic?.community?.shares
            )
        )

        statisticData.add(
            CockpitStatisticStoryViewData(
                imageResource = ch.valneZa.i20Min.R.drawable.ic_statistic_item_like,
                title = R.string.StatisticRatings,
                countText = statistic?.community?.ratings
            )
        )
        statisticData.add(
            CockpitStatisticStoryViewData(
                imageResource = ch.valneZa.i20Min.R.drawable.ic_statistic_item_comment,
                title = R.string.StatisticComments,
                countText = statistic?.community?.comments
            )
        )
        cockpitStatistic.postValue(statisticData)
    }

    fun buildReactions(reactions: String): ArrayList<RateStatisticItem> {
        val values = reactions.toJsonMap(gson)
        val stats = ArrayList<RateStatisticItem>()

        // Keeps Int.MIN_VALUE when the map is null or empty, but then no item is built, so that
        // value is never passed on.
        var maxKeySize = Int.MIN_VALUE
        if (values != null) {
            for (value in values) {
                val text = reactionsData?.let { data -> data.getLabel(value.key)?.uppercase(Locale.ROOT)
                } ?: ""
                // A new bold paint is built for each entry. The label is measured exactly as it is
                // displayed, upper-cased with Locale.ROOT.
                val textPaint = StatisticReactionItem.buildBoldPaint(getApplication())
                val bound = Rect()
                textPaint.getTextBounds(text, 0, text.length, bound)
                maxKeySize = max(maxKeySize, bound.width())
            }
        }

        var maxCounterSize = 0
        if (values != null) {
            for (value in values) {
                // Null or non-numeric counts are treated as 0, so maxCounterSize is 0 when nothing
                // parses.
                val voteCount = value.value?.toIntOrNull() ?: 0
                maxCounterSize = max(voteCount, maxCounterSize)
            }
        }

        // The counter width comes from the largest count after formatting. For example, 12345 is
        // measured as "12'345" with the regular paint.
        val formattedMaxCounterSize = maxCounterSize.toString().formatCount()
        val textPaint = StatisticReactionItem.buildRegularPaint(getApplication())
        val bound = Rect()
        textPaint.getTextBounds(formattedMaxCounterSize, 0, formattedMaxCounterSize.length, bound)
        val maxCounterWidth = bound.width()

        values?.forEach {
            // Known keys get their configured color. Unknown keys, or a missing reactionsData, get
            // statisticGray.
            val drawableRes = if (reactionsData?.isExist(it.key) == true) {
                reactionsData.getColor(it.key, context = getApplication())
            } else ContextCompat.getColor(getApplication(), ch.valneZa.i20Min.R.color.statisticGray)

            val text = reactionsData?.let { data -> data.getLabel(it.key)?.uppercase(Locale.ROOT)
            } ?: ""
            val count = it.value.formatCount()
            stats.add(
                RateStatisticItem(
                    keyTypeFace = maxKeySize,
                    counterTypeFace = maxCounterWidth,
                    maxCounter = maxCounterSize,
                    color = drawableRes,
                    key = text,
                    counter = count,
                    rawCounter = it.value?.toIntOrNull() ?: 0
                )
            )
        }

        if (stats.size > 1) {
            // Sorts by count, highest first, with ties ordered by label. For example, {A:3, B:5,
            // C:3} becomes B, A, C.
            stats.sortWith(compareByDescending<RateStatisticItem> { it.rawCounter }.thenBy { it.key })
        }
        return stats
    }

    /**
     * Logs the exception at debug level. Nothing is rethrown, so the failing launch ends quietly.
     */
    class ErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            Timber.d(exception)
    }

    /**
     * The handler is built with the CoroutineExceptionHandler key, so launch looks it up as the
     * scope's exception handler.
     */
    private val exceptionHandler = ErrorHandler(CoroutineExceptionHandler)

    override val headerSettings: LiveData<CockpitHeaderViewData>
        get() = headerState.headerSettingsData

    override fun setHeadersByUrl(url: String?) {
        headerState.setHeadersByUrl(url)
    }

    /**
     * Returns the same LiveData instance as headerSettings.
     */
    override val headerViewData: MutableLiveData<CockpitHeaderViewData>
        get() = headerState.headerSettingsData
    override val defaultTitle: String?
        get() = headerState.defaultTitle

    companion object {
        /**
         * Parses the string as an Int, using 0 when it is null or not numeric. It groups thousands
         * with commas under Locale.ROOT and then turns the commas into apostrophes. For example,
         * "1234567" becomes "1'234'567", and "-1500" becomes "-1'500".
         */
        fun String?.formatCount() = String.format(Locale.ROOT, "%,d", this?.toIntOrNull() ?: 0).replace(",", "'")
    }
}
