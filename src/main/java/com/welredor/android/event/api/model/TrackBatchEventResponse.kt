package com.welredor.android.event.api.model

import com.welredor.android.common.model.RequestError

/**
 * The answer for one event of a batch, in request order: its HTTP status code and either the
 * stored event or the error.
 */
data class TrackBatchEventResponse(val code: Int, val response: TrackEventResponse?, val error: RequestError?)
