package app.event.tracking

import com.welredor.android.event.api.model.TrackEventBody

/** Debug action: a batch of events sent to the server. */
internal data class TrackEvents(val events: List<TrackEventBody>)
