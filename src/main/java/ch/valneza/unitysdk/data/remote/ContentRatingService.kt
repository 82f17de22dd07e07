package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.data.model.ContentRatingVote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The content-rating back end: the rating questions of a content item with their votes, and the
 * user's vote. URLs come from remote config (apiEndpoints.rating).
 */
interface ContentRatingService {
    @GET
    suspend fun getContentRatings(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Query("metaDataId") metaDataId: String,
        @Query("contentType") contentType: String
    ): List<ContentRating>

    @POST
    suspend fun vote(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body vote: ContentRatingVote
    ): List<ContentRating>
}
