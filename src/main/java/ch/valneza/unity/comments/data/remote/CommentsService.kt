package ch.valneza.unity.comments.data.remote

import ch.valneza.unity.comments.data.model.CommentsReactionsData
import ch.valneza.unity.comments.data.model.UnityCommentRequest
import ch.valneza.unity.comments.data.model.UnityCommentValidateResponse
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.model.UnityCommentsHistory
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** The comments back end: a story's comments, page by page (each page names the next one). */
interface CommentsService {

    @GET
    fun loadCommentsWithLimit(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Query("limit") limit: String,
        @Query("sortBy") sortBy: String?
    ): Call<UnityComments>

    @GET
    fun loadComments(
        @HeaderMap headers: Map<String, String>,
        @Url nextLink: String
    ): Call<UnityComments>

    /** The reactions readers can give to comments of a feed type. */
    @GET
    suspend fun getReactionSettings(
        @HeaderMap headersMap: Map<String, String>,
        @Url url: String,
        @Query("feedType") feedType: String
    ): Response<CommentsReactionsData>

    /** Gives the user's reaction to a comment. */
    @POST
    suspend fun postReaction(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body request: ch.valneza.unity.comments.data.model.CommentReactionRequest
    ): Response<okhttp3.ResponseBody>

    /** Posts a comment (or a reply, with a parent id). */
    @POST
    suspend fun postComment(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body comment: UnityCommentRequest
    ): Response<UnityCommentValidateResponse>

    /** Checks a comment's fields before it is posted. */
    @POST
    suspend fun validateComment(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body comment: UnityCommentRequest
    ): Response<UnityCommentValidateResponse>

    /** The first page of the user's comment history. */
    @GET
    fun loadCommentsHistory(
        @HeaderMap headers: Map<String, String>,
        @Url url: String?,
        @Query("limit") limit: String
    ): Call<UnityCommentsHistory>

    /** A later page of the history, by the link the page before named. */
    @GET
    fun loadNextCommentsHistory(
        @HeaderMap headers: Map<String, String>,
        @Url nextLink: String
    ): Call<UnityCommentsHistory>

    @GET
    suspend fun loadCommentsHistoryResponse(
        @HeaderMap headers: Map<String, String>,
        @Url url: String?,
        @Query("limit") limit: String
    ): Response<UnityCommentsHistory>
}
