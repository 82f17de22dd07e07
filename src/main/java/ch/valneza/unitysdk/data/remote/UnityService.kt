package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.TenantsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * The content back end: stories, the category tree and the tenants. Every URL comes whole from
 * the remote config or the app's data config.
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

    @GET
    suspend fun getTenants(@Url url: String): TenantsResponse?
}
