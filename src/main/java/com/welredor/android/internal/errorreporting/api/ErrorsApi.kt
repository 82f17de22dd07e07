package com.welredor.android.internal.errorreporting.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Date

interface ErrorsApi {
    /** Sends a batch of stored SDK errors. */
    @POST("errors")
    suspend fun reportError(@Body errors: List<ErrorReportBody>): Response<Unit>
}

/** One error as the errors API takes it. */
data class ErrorReportBody(
    val platform: String,
    val sdkVersion: String,
    val qlRuntimeVersion: String?,
    val welredorJavascriptVersion: String?,
    val timeStamp: Date,
    val userId: String?,
    val errorMessage: String?,
    val stackTrace: String?,
    val additionDetails: String?,
    val hostAppId: String?,
    val hostAppVersion: String?,
    val device: String?,
)
