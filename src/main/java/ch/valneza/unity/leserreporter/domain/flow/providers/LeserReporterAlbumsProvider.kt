package ch.valneza.unity.leserreporter.domain.flow.providers

import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * The theme albums, from the albums endpoint of remote config (a JSON list of albums). None when
 * the endpoint is not set or can't be read.
 */
class LeserReporterAlbumsProvider @Inject constructor(
    private val fbConfig: UnityFBConfigValuesProvider
) {
    private val client = OkHttpClient()

    private val listType = object : TypeToken<List<PhotoAlbum>>() {}.type

    suspend fun getAlbums(): List<PhotoAlbum> = withContext(Dispatchers.IO) {
        val url = fbConfig.leserreporterAlbumsUrl?.takeIf { it.isNotEmpty() } ?: return@withContext emptyList()
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use emptyList()
                Gson().fromJson<List<PhotoAlbum>>(response.body?.string().orEmpty(), listType).orEmpty()
            }
        } catch (e: Exception) {
            Timber.d(e)
            emptyList()
        }
    }
}
