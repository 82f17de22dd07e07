package app.media.tracking

/** Where a tracked event comes from: SERVER_SIDE marks events that the server side tracks (the callers' one value). */
enum class EventContext { SERVER_SIDE }
