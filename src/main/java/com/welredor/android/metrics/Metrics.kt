package com.welredor.android.metrics

/** One SDK metric to record: a named value with its dimensions. */
data class Metrics(val name: String, val value: Double, val dimensions: Map<String, String> = emptyMap()) {
    companion object {
        /** The size of an event batch that was published. */
        @JvmStatic
        fun eventsBatchSizeTotal(size: Int) = Metrics("events_batch_size_total", size.toDouble())

        /** The size of an event batch whose publishing got no answer. */
        @JvmStatic
        fun eventBatchSizeNoResponseTotal(size: Int) = Metrics("event_batch_size_no_response_total", size.toDouble())

        /** The number of events the query engine processed. */
        @JvmStatic
        fun eventsProcessed(count: Long) = Metrics("events_processed", count.toDouble())

        /** The size of the stored query states. */
        @JvmStatic
        fun queryStateSizeTotalInBytes(bytes: Int) = Metrics("query_state_size_total_in_bytes", bytes.toDouble())

        /** An SDK start, online or not. */
        @JvmStatic
        fun initialisation(isOnline: Boolean) = Metrics("initialisation", 1.0, mapOf("online" to isOnline.toString()))

        /** The time an SDK start took. */
        @JvmStatic
        fun initialisationTime(millis: Long) = Metrics("initialisation_time", millis.toDouble())

        /** The time the engine took to compute the delta of its query states. */
        @JvmStatic
        fun calculateDelta(millis: Long) = Metrics("calculate_delta_time", millis.toDouble())

        /** The time the engine took to take in the server's external state. */
        @JvmStatic
        fun updateExternal(millis: Long) = Metrics("update_external_time", millis.toDouble())

        /** One call of the SDK's public API, by its name. */
        @JvmStatic
        fun apiCall(name: String) = Metrics("api_call", 1.0, mapOf("name" to name))

        /** The memory the app's heap uses, after an engine start. */
        @JvmStatic
        fun memoryUsedInBytes(bytes: Long) = Metrics("memory_used_in_bytes", bytes.toDouble())
    }
}
