package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.SearchListResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The article search back end. The first page's URL comes from remote config
 * (apiEndpoints.search), each next one from the page before.
 */
interface SearchService {
    @GET
    fun searchArticles(@Url url: String): Call<SearchListResponse?>
}
