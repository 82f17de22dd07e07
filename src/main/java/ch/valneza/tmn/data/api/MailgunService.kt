package ch.valneza.tmn.data.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** Retrofit service of the support e-mail back end (Mailgun's messages endpoint). */
interface MailgunService {
    /** Posts one message, a multipart form, to [url] with the account's basic [authHeader]. */
    @POST
    suspend fun sendEmail(
        @Header("Authorization") authHeader: String,
        @Url url: String,
        @Body data: MultipartBody
    ): Response<ResponseBody>
}
