package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.TenantsResponse
import ch.valneza.unitysdk.data.model.WeatherMetaInfo
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The content back end: stories, the category tree and the tenants, and the weather and geo
 * targeting data of the ads. Every URL comes whole from the remote config or the app's config.
 */
interface UnityService {
    /**
     * A null [storyAuthHeader] sends no Authorization header.
     */
    @GET
    suspend fun loadStory(
        @Header("Authorization") storyAuthHeader: String? = null,
        @Url url: String
    ): UnityArticle?

    @GET
    suspend fun getCategories(@Url url: String): CategoryListResponse?

    /** One page of a category feed. */
    @GET
    suspend fun getFeedPage(@Url url: String): ch.valneza.unitysdk.data.model.article.FeedPage?

    @GET
    suspend fun getTenants(@Url url: String): TenantsResponse?

    @GET
    suspend fun getWeatherMetaInfo(@Url url: String): WeatherMetaInfo?

    /** The geo segments of a position, by segment type. */
    @GET
    suspend fun getTdaGeoInfo(
        @Url url: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?,
        @Query("clientRef") clientRef: String?
    ): Map<String, List<String>>?
}
