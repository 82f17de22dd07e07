package ch.valneZa.i20Min.leserbuilder.data.repository

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The community albums of the readers' photo stacks and their photos, from the album back end at [albumsApiUrl]
 * ("leserbuilder_albums_api" in remote config): GET <api>?users=a,b answers {"data": [album …]}.
 * Null without an address, or when the back end can't be reached or refuses.
 */
class LeserbuilderRepository(private val client: OkHttpClient, private val albumsApiUrl: () -> String?) {

    suspend fun getCommunityAlbums(users: List<String>): List<CommunityAlbum>? {
        val api = albumsApiUrl()?.toHttpUrlOrNull() ?: return null
        return get(api.newBuilder().addQueryParameter("users", users.joinToString(",")).build(), CommunityAlbums::class.java)?.data
    }

    /** The image addresses (large) of album [albumId]'s photos: GET <api>/<albumId>/photos answers {"data": [photo …]}. */
    suspend fun getAlbumPhotos(albumId: String): List<String>? {
        val api = albumsApiUrl()?.toHttpUrlOrNull() ?: return null
        val photos = get(api.newBuilder().addPathSegment(albumId).addPathSegment("photos").build(), CommunityPhotos::class.java)?.data
        return photos?.mapNotNull { photo -> photo.attributes?.image?.assets?.firstOrNull { it.size == "large" }?.url }
    }

    private suspend fun <T> get(url: HttpUrl, type: Class<T>): T? = withContext(Dispatchers.IO) {
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) Gson().fromJson(response.body?.string(), type) else null
            }
        }.getOrNull()
    }

    class CommunityAlbums(val data: List<CommunityAlbum>? = null)

    class CommunityAlbum(val id: String? = null, val attributes: Attributes? = null)

    class Attributes(val name: String? = null, val coverImage: CoverImage? = null)

    class CoverImage(val assets: List<Asset>? = null)

    class CommunityPhotos(val data: List<CommunityPhoto>? = null)

    class CommunityPhoto(val id: String? = null, val attributes: PhotoAttributes? = null)

    class PhotoAttributes(val image: CoverImage? = null)

    class Asset(val size: String? = null, val url: String? = null)
}
