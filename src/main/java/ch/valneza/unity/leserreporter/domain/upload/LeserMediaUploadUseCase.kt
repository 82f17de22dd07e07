/*
 * Turns a report and its chosen files into HTTP calls on one shared OkHttp client, running on the
 * IO dispatcher. upload sends the files one at a time through sendFile and collects the ids the
 * media endpoint answers. It then posts a JSON body holding those ids to the news endpoint. A
 * missing endpoint, a failed file or any thrown exception ends it with false.
 */
package ch.valneza.unity.leserreporter.domain.upload

import android.app.Application
import android.net.Uri
import ch.valneza.unity.leserreporter.domain.flow.model.LeserProfileInfo
import ch.valneza.unity.leserreporter.domain.upload.model.UploadModel
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source

/**
 * Sends a reader report: each file first to the media endpoint (multipart, answered with the
 * file's id), then the report with the files' ids to the news endpoint. Both endpoints come from
 * remote config.
 */
class LeserMediaUploadUseCase @Inject constructor(
    private val application: Application,
    private val fbConfig: UnityFBConfigValuesProvider
) {
    private val client = OkHttpClient()

    data class Report(
        val description: String,
        val albumIds: List<String>,
        val profile: LeserProfileInfo,
        val latitude: Double? = null,
        val longitude: Double? = null
    )

    /** True when the report and all its files arrived; [onFileSent] counts the files sent so far. */
    suspend fun upload(report: Report, files: List<UploadModel>, onFileSent: (sent: Int) -> Unit): Boolean =
        withContext(Dispatchers.IO) {
            // The media endpoint is checked only when a file is actually sent, so a report without
            // files needs just the news endpoint.
            val mediaUrl = fbConfig.mediaUploadUrl?.takeIf { it.isNotEmpty() }
            val newsUrl = fbConfig.newsUploadUrl?.takeIf { it.isNotEmpty() } ?: return@withContext false
            try {
                // Files go out in list order, and the first one that fails returns false at once,
                // before the news request. For three files the callback sees 1, 2 and 3.
                val mediaIds = files.mapIndexed { index, file ->
                    val id = sendFile(mediaUrl ?: return@withContext false, file) ?: return@withContext false
                    onFileSent(index + 1)
                    id
                }
                val body = JsonObject().apply {
                    addProperty("description", report.description)
                    add("albums", Gson().toJsonTree(report.albumIds))
                    addProperty("name", report.profile.name)
                    addProperty("email", report.profile.email)
                    addProperty("phone", report.profile.phone)
                    report.latitude?.let { addProperty("latitude", it) }
                    report.longitude?.let { addProperty("longitude", it) }
                    // The ids keep the order of the files, so media[0] is the id of the first
                    // chosen file.
                    add("media", Gson().toJsonTree(mediaIds))
                }
                val request = Request.Builder().url(newsUrl)
                    .post(body.toString().toRequestBody(JSON)).build()
                client.newCall(request).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                false
            }
        }

    private fun sendFile(url: String, model: UploadModel): String? {
        val uri = model.mediaFile?.uri
        val type = model.mimeType?.toMediaTypeOrNull()
        // A local file is used only when it still exists; otherwise its content uri is streamed.
        // With neither, there is nothing to send and the file counts as failed.
        val fileBody = model.mediaFile?.file?.takeIf { it.exists() }?.asRequestBody(type)
            ?: uri?.let { streamBody(it, type) }
            ?: return null
        val name = model.mediaFile?.file?.name ?: uri?.lastPathSegment ?: "upload"
        val part = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, fileBody)
            .build()
        return client.newCall(Request.Builder().url(url).post(part).build()).execute().use { response ->
            if (!response.isSuccessful) return@use null
            // A success without a JSON object holding an id gives null and fails the report. An id
            // that is not a plain value makes asString throw, which the catch in upload turns into
            // false.
            Gson().fromJson(response.body?.string().orEmpty(), JsonObject::class.java)?.get("id")?.asString
        }
    }

    private fun streamBody(uri: Uri, type: MediaType?): RequestBody = object : RequestBody() {
        override fun contentType(): MediaType? = type
        override fun writeTo(sink: BufferedSink) {
            // The stream is opened only when OkHttp writes the body. An unreadable uri throws an
            // IOException out of execute, which upload turns into false.
            application.contentResolver.openInputStream(uri)?.use { sink.writeAll(it.source()) }
                ?: throw IOException("Cannot open $uri")
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
