package ch.valneZa.i20Min.leserbuilder.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The community albums of the readers' photo stacks, from the album back end at [albumsApiUrl]
 * ("leserbuilder_albums_api" in remote config): GET <api>?users=a,b answers {"data": [album …]}.
 * Null without an address, or when the back end can't be reached or refuses.
 */
class LeserbuilderRepository(private val client: OkHttpClient, private val albumsApiUrl: () -> String?) {

    suspend fun getCommunityAlbums(users: List<String>): List<CommunityAlbum>? = withContext(Dispatchers.IO) {
        val api = albumsApiUrl()?.toHttpUrlOrNull() ?: return@withContext null
        val url = api.newBuilder().addQueryParameter("users", users.joinToString(",")).build()
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) Gson().fromJson(response.body?.string(), CommunityAlbums::class.java)?.data else null
            }
        }.getOrNull()
    }

    class CommunityAlbums(val data: List<CommunityAlbum>? = null)

    class CommunityAlbum(val id: String? = null, val attributes: Attributes? = null)

    class Attributes(val name: String? = null, val coverImage: CoverImage? = null)

    class CoverImage(val assets: List<Asset>? = null)

    class Asset(val size: String? = null, val url: String? = null)
}
