package com.welredor.android.metrics.api

import com.welredor.android.metrics.api.models.MetricBody
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The SDK API's metrics call. */
interface MetricApi {
    /** Sends a batch of the metrics recorded in one context; referrer is the page they were recorded on, if any. */
    @POST("metrics")
    fun trackMetrics(@Header("Referer") referrer: String?, @Body body: MetricBody): Completable
}
