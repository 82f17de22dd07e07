package com.welredor.android.event.api

import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.api.model.TrackEventBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi {
    /** Sends a batch of events; one response comes back per event, in request order. */
    @POST("events")
    fun trackEvent(@Body events: List<TrackEventBody>): Single<List<TrackBatchEventResponse>>
}
