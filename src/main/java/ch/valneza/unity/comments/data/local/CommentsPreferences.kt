package ch.valneza.unity.comments.data.local

import android.content.Context
import ch.valneza.unity.comments.data.model.CommentsReactionsData
import ch.valneza.unity.comments.domain.usecase.FeedType
import com.google.gson.Gson

/** The comments settings kept on the device: the reaction settings of each feed type. */
class CommentsPreferences(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun saveRatingData(ratingData: CommentsReactionsData, feedType: FeedType) {
        preferences.edit().putString(KEY_RATING_DATA + feedType.type, gson.toJson(ratingData)).apply()
    }

    /** The reaction settings last saved for [feedType]; null before the first refresh. */
    fun getRatingData(feedType: FeedType = FeedType.General): CommentsReactionsData? =
        preferences.getString(KEY_RATING_DATA + feedType.type, null)?.let {
            runCatching { gson.fromJson(it, CommentsReactionsData::class.java) }.getOrNull()
        }

    companion object {
        const val PREFERENCES_NAME = "CommentsPreferences"
        private const val KEY_RATING_DATA = "rating_data_"
    }
}
