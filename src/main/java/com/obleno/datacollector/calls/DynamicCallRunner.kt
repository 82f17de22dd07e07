/*
 * Holds one batch of samples, its send time and extra fields, and passes them to the collector's
 * suspendable dynamic call when run.
 */
package com.obleno.datacollector.calls

import com.obleno.datacollector.internal.model.SensorDataModel

class DynamicCallRunner(private val collector: SensorDataCollector,
                        private val sendTime: Long,
                        private val samples: List<SensorDataModel>,
                        private val extraFields: List<Any>) {
    suspend fun run() {
        collector.makeDynamicCallSuspendable(sendTime, samples, extraFields)
    }
}
