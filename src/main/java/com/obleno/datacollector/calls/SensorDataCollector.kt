/*
 * Runs repeating sampling windows and uploads each window's readings. startCollecting makes a
 * one-thread executor, and scheduleSensorCycle reopens a window on every cycle tick. Opening a
 * window registers both listeners, which add readings to two shared lists. A delayed task then
 * closes the window, which unregisters the listeners and hands a snapshot of the lists to
 * sendData. The upload runs in its own coroutine, which builds the headers and body before
 * posting. The lists, the collecting flag and the window start time are all guarded by this
 * object's monitor.
 */
package com.obleno.datacollector.calls

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.annotation.VisibleForTesting
import app.advertising.AdvertisingIdentifierCache
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.datacollector.DataCollectorManager
import com.obleno.datacollector.config.ConfigDynamic
import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.DynamicEndpointModel
import com.obleno.datacollector.internal.model.SensorDataModel
import com.squareup.moshi.Moshi
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.HttpRequest
import network.HttpResult

/**
 * Collects accelerometer and gyroscope sensor data on a schedule and posts it to the dynamic endpoint.
 *
 * Every [ConfigDynamic.cycleInterval] seconds the collector starts a [ConfigDynamic.collectDuration]-second
 * window during which both sensors are sampled at their configured frequency. When the window ends,
 * the collected samples are serialized and posted to `<baseURL>/dynamic`.
 *
 * Call [startCollecting] to arm the periodic timer and [cleanup] to release all resources.
 *
 * @param baseURL Base URL of the collector endpoint.
 * @param zcConfigDynamic Remote configuration controlling sampling rates and intervals.
 * @param context Android context used to obtain the [SensorManager] system service.
 * @param coroutineDispatcher Dispatcher used for serialization and the network call.
 */
class SensorDataCollector(
    val baseURL: String,
    val zcConfigDynamic: ConfigDynamic,
    context: Context?,
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    companion object

    /**
     * Replaced by each startCollecting call and dropped by cleanup, so a null executor means no
     * window can be scheduled.
     */
    private var executor: ScheduledThreadPoolExecutor? = null
    private var cycleFuture: ScheduledFuture<*>? = null
    private var durationFuture: ScheduledFuture<*>? = null

    /**
     * Read without a lock by the listeners on sensor callback threads, but every write goes
     * through setCollecting, and each call to it runs inside synchronized(this).
     */
    @VisibleForTesting
    internal var isActivelyCollecting: Boolean = false
        private set

    // Start time of the current collection window, in epoch milliseconds
    private var collectorStartEpoch: Long? = null

    /**
     * Built on first use, so a collector that never sends JSON never creates a Moshi instance.
     */
    private val dynamicModelJsonAdapter by lazy {
        Moshi.Builder().build().adapter(DynamicEndpointModel::class.java)
    }

    /**
     * A null context, or a device that lacks a sensor, leaves these null, and every sensorManager
     * call below then does nothing.
     */
    private val sensorManager: SensorManager? = context?.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private val accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val gyroscope: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)

    /**
     * Filled by the listeners and emptied by sendData, always under the collector's monitor.
     */
    private val accDataList = ArrayList<SensorDataModel>()
    private val gyroDataList = ArrayList<SensorDataModel>()

    private inner class AccelerometerListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.run {
                // Events that arrive after the window closes but before unregistration completes
                // are dropped here.
                if (!isActivelyCollecting) return
                synchronized(this@SensorDataCollector) {
                    // Each reading is stored as the event timestamp plus the x, y and z values
                    // from values[0..2].
                    accDataList.add(SensorDataModel(timestamp, values[0], values[1], values[2]))
                }
            }
        }
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    private inner class GyroscopeListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.run {
                if (!isActivelyCollecting) return
                synchronized(this@SensorDataCollector) {
                    gyroDataList.add(SensorDataModel(timestamp, values[0], values[1], values[2]))
                }
            }
        }
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }

    private val accelerometerListener = AccelerometerListener()
    private val gyroscopeListener = GyroscopeListener()

    /**
     * Opens a window and arms its end. If a window is already open, setCollecting returns early,
     * but the start time is still reset and the end is pushed back a full duration.
     */
    private fun scheduleDurationStop() {
        synchronized(this) {
            collectorStartEpoch = Utils.getCurrentTimeMillis()
            setCollecting(true)
        }
        durationFuture?.cancel(false)
        // For example, a collectDuration of 5 gives a 5000 ms delay before the window closes.
        durationFuture = executor?.schedule(Runnable {
            synchronized(this) { setCollecting(false) }
        }, (zcConfigDynamic.collectDuration * 1_000).toLong(), TimeUnit.MILLISECONDS)
    }

    private fun scheduleSensorCycle() {
        // With both frequencies at 0, no cycle is armed, so startCollecting only creates an idle
        // executor.
        if (!zcConfigDynamic.enabled || (zcConfigDynamic.accelerometer.frequency == 0 && zcConfigDynamic.gyroscope.frequency == 0)) return
        cycleFuture?.cancel(false)
        // There is no initial delay, so the first window opens at once. A cycleInterval of 30
        // reopens a window every 30000 ms.
        cycleFuture = executor?.scheduleAtFixedRate({ scheduleDurationStop() }, 0L, (zcConfigDynamic.cycleInterval * 1_000).toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * Tears down all scheduling state, unregisters sensor listeners implicitly (via [setCollecting]),
     * and shuts down the backing [ScheduledThreadPoolExecutor].
     */
    fun cleanup() {
        cycleFuture?.cancel(false); cycleFuture = null
        durationFuture?.cancel(false); durationFuture = null
        // Closing an open window here still uploads its readings. If no window is open,
        // setCollecting returns early and nothing is sent.
        synchronized(this) { setCollecting(false) }
        executor?.shutdown(); executor = null
    }

    /**
     * Callers must hold the collector's monitor. A repeated value is ignored, so listeners are
     * never registered twice.
     */
    private fun setCollecting(enable: Boolean) {
        if (enable == isActivelyCollecting) return
        isActivelyCollecting = enable
        if (enable) {
            // When disabled, the flag is reverted at once, so no listener is registered and the
            // collector stays idle.
            if (!zcConfigDynamic.enabled) { isActivelyCollecting = false; return }
            // Converts Hz to a sampling period in microseconds. For example, a frequency of 50
            // gives 1_000_000 / 50 = 20000 µs.
            if (zcConfigDynamic.accelerometer.frequency != 0) sensorManager?.registerListener(accelerometerListener, accelerometer, 1_000_000 / zcConfigDynamic.accelerometer.frequency)
            if (zcConfigDynamic.gyroscope.frequency != 0) sensorManager?.registerListener(gyroscopeListener, gyroscope, 1_000_000 / zcConfigDynamic.gyroscope.frequency)
        } else {
            sensorManager?.unregisterListener(accelerometerListener)
            sensorManager?.unregisterListener(gyroscopeListener)
            // The window start time is sent as the upload's sendTime, so a window that was never
            // opened sends nothing.
            collectorStartEpoch?.let { sendData(it) }
            collectorStartEpoch = null
            synchronized(this) { accDataList.clear(); gyroDataList.clear() }
        }
    }

    /**
     * Takes a snapshot of both lists and clears them in one locked step, so readings added later
     * fall into the next upload.
     */
    internal fun sendData(sendTime: Long) {
        val (acc, gyr) = synchronized(this) {
            val accCopy = accDataList.toList()
            val gyrCopy = gyroDataList.toList()
            accDataList.clear(); gyroDataList.clear()
            accCopy to gyrCopy
        }
        // A window with no readings from either sensor makes no request.
        if (acc.isNotEmpty() || gyr.isNotEmpty()) makeDynamicCall(sendTime, acc, gyr)
    }

    internal fun makeDynamicCall(sendTime: Long, acc: List<SensorDataModel>, gyr: List<SensorDataModel>) {
        // Each upload gets a new scope whose handler swallows any exception. cleanup does not
        // cancel it, so an upload already started keeps running.
        CoroutineScope(SupervisorJob() + coroutineDispatcher + CoroutineExceptionHandler { _, _ -> }).launch {
            makeDynamicCallSuspendable(sendTime, acc, gyr)
        }
    }

    private suspend fun makeDynamicCallSuspendable(sendTime: Long, acc: List<SensorDataModel>, gyr: List<SensorDataModel>) {
        // A blank base URL is logged as malformed, and no analytics start event is recorded.
        if (baseURL.isBlank()) {
            DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.MALFORMED_URL, "dynamic")
            return
        }
        if (!zcConfigDynamic.enabled) return
        DataCollectorManager.analyticsLogStart("dynamic")
        var url = baseURL
        // Adds the separator only when it is missing, so "base" and "base/" both produce
        // "base/dynamic".
        if (url.isNotEmpty() && url.last() != '/') {
            url += "/"
        }
        // The advertising info is fetched at send time, not when the window opened.
        val advertisingInfo = AdvertisingIdentifierCache.getCachedAdvertisingSuspendable()
        val (isSuccess, headers, body) = constructHeadersAndBodyTask(
            advertisingInfo.id,
            advertisingInfo.isLimitAdTrackingEnabled,
            sendTime,
            acc,
            gyr
        )
        // Serialization failures are logged under their own error code, and no request is made.
        if (!isSuccess) {
            DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.BAD_DATA_AFTER_SERIALIZATION, "dynamic")
            return
        }
        val result = HttpRequest(url + "dynamic", Utils.HttpMethodEnum.POST, headers, body, 60000)
            .executeSuspendingCall(coroutineDispatcher)
        if (result is HttpResult.Success) {
            DataCollectorManager.analyticsLogFinish("dynamic")
        } else {
            // If the result's error is not an SDKError, the logged code is null.
            DataCollectorManager.analyticsLogError((result.error as? SDKError)?.sdkErrorCode, "dynamic")
        }
    }

    internal suspend fun constructHeadersAndBodyTask(
        advertisingId: String,
        isLimitAdTrackingEnabled: Boolean,
        sendTime: Long,
        acc: List<SensorDataModel>,
        gyr: List<SensorDataModel>
    ): Triple<Boolean, Map<String, String>, ByteArray> =
        withContext(coroutineDispatcher) {
            // Any exception from header building or encoding turns into a failure triple with no
            // headers and an empty body.
            try {
                val (headerFieldsModel, httpHeaders) =
                    DeviceInfoProvider.constructHeaderFieldsModelWithHttpHeaders(advertisingId, isLimitAdTrackingEnabled)
                val dynamicEndpointModel = DynamicEndpointModel(headerFieldsModel, sendTime, acc, gyr)
                val dataToSend = when (zcConfigDynamic.dataFormat) {
                    DataFormatEnum.JSON -> dynamicModelJsonAdapter.toJson(dynamicEndpointModel).toByteArray()
                    // A null proto structure still counts as success and sends an empty body.
                    DataFormatEnum.PROTOBUF -> dynamicEndpointModel.protoStructure?.toByteArray() ?: "".toByteArray()
                }
                Triple(true, httpHeaders, dataToSend)
            } catch (e: Exception) {
                Triple(false, emptyMap(), ByteArray(0))
            }
        }

    /**
     * Starts the periodic collection loop. Safe to call immediately after construction.
     *
     * The first collection window starts immediately.
     */
    fun startCollecting() {
        // Under the standard executor policy, shutdown cancels the old periodic cycle. An old
        // pending window-end task still runs and closes that window.
        executor?.shutdown()
        // A single thread means cycle ticks and window ends never run at the same time.
        executor = ScheduledThreadPoolExecutor(1)
        scheduleSensorCycle()
    }
}
