package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/**
 * The content back end's endpoints, as remote config delivers them per api type (prod or staging);
 * the app's built-in set holds at least [default].
 */
data class ApiEndpoints(
    val default: String? = null,
    val search: String? = null,
    val rating: MultipleEndPoint? = null,
    val pollVote: MultipleEndPoint? = null,
    val commentReactions: MultipleEndPoint? = null,
    val commentValidate: CommentValidateConfig? = null,
    val commentHistory: String? = null,
    val replyComment: String? = null,
    val reportComment: String? = null,
    val shareActivity: String? = null,
    val authorDetails: String? = null,
    val editors: String? = null,
    val melsadexConfigAndroid: String? = null,
    val newsUpload: String? = null,
    val mediaUpload: String? = null,
    val albumThemes: String? = null,
    val albumSitemap: String? = null,
    val visitorsCount: String? = null,
    val persistAnalytics: String? = null,
    val mostPopularUpload: String? = null,
    val mostConsumedArticlesUrl: String? = null,
    val userJourney: String? = null,
    val ticker: Ticker? = null,
    val idMapping: IdMapping? = null,
    val nowVideoMapping: List<NowVideoMapping?>? = null,
    private val miveTraGroup: UserTestGroup? = null
) : Serializable {

    /** The user test-group endpoints (the voice test's group). */
    fun getMiveTraGroup(): UserTestGroup? = miveTraGroup

    /** Where the user's test groups are read ([get]), joined ([post]) and left ([delete]). */
    data class UserTestGroup(
        private val get: String? = null,
        private val post: String? = null,
        private val delete: String? = null
    ) : Serializable {
        fun getGetUrl(): String? = get
        fun getPostUrl(): String? = post
        fun getDeleteUrl(): String? = delete
    }

    /** The ticker's paging endpoints (entries before and after a given one). */
    data class Ticker(val before: String? = null, val after: String? = null, val title: String? = null) : Serializable

    data class IdMapping(val regionsId: String? = null, val valsania: String? = null) : Serializable

    /** A category whose tab opens the Now player, and the video feed it plays there. */
    data class NowVideoMapping(val id: String? = null, val url: String? = null) : Serializable
}
