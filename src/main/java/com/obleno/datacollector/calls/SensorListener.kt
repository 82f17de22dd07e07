/*
 * Receives sensor events and stores their first three values, timestamp, accuracy and
 * ad-personalization flag in the collector's gyroDataList. Whenever the sample count reaches the
 * configured maximum, it sends the collected data and then resets the collector's buffers.
 */
package com.obleno.datacollector.calls

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

import app.advertising.AnalyticsProvider
import com.obleno.common.Utils
import com.obleno.datacollector.internal.model.SensorDataModel

internal class SensorListener(private val collector: SensorDataCollector) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }

        // Events with fewer than three values are ignored, since x, y and z are read by index.
        if (event.values.size >= 3) {
            val values = event.values
            // The lock is this listener, so it only serializes callers that synchronize on the
            // same listener object.
            synchronized(this) {
                collector.gyroDataList.add(
                    SensorDataModel(x = values[0].toDouble(),
                                    y = values[1].toDouble(),
                                    z = values[2].toDouble(),
                                    timestamp = event.timestamp,
                                    allowAdsPersonalization = !AnalyticsProvider.limitAdTracking,
                                    accuracy = event.accuracy
                    )
                )

                // Upload once enough samples are collected, then start a new collection window
                if (collector.gyroDataList.size >= collector.zcConfig.maxUploadSamplesCount) {
                    // With a limit of 100, the 100th sample triggers sendData. If
                    // collectorStartEpoch is null, nothing is sent, yet the lists are still
                    // cleared and a new window starts now.
                    collector.collectorStartEpoch?.let {
                        collector.sendData(collectionStopEpochTimeMillis = Utils.getCurrentTimeMillis())
                    }

                    collector.collectorStartEpoch = Utils.getCurrentTimeMillis()
                    collector.accDataList.clear()
                    collector.gyroDataList.clear()
                }
            }
        }
    }

    /**
     * Accuracy changes get no separate handling here; each sample already records event.accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
