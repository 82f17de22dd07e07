package com.welredor.android.event.api.model

import java.util.Date

/** The server's id and time for a stored event. */
data class TrackEventResponse(val id: String, val time: Date)
