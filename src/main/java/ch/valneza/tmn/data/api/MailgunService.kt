package ch.valneza.tmn.data.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The mail service's messages endpoint, which sends the feedback mails (multipart form). A mail
 * that the service refuses (an answer outside 2xx) throws retrofit2.HttpException.
 */
interface MailgunService {
    @POST
    suspend fun sendEmail(
        @Header("Authorization") authHeader: String,
        @Url url: String,
        @Body data: MultipartBody
    )
}
