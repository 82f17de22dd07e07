package com.obleno.datacollector.calls

import app.advertising.AdvertisingIdProvider
import app.advertising.AnalyticsProvider
import com.obleno.common.Utils
import com.obleno.core.adFetcher.PermissionsEncoder
import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.AdInfoModel
import com.obleno.datacollector.internal.model.PollingEndpointModel

/**
 * Serializes a snapshot of device and ad state into the format expected by the polling collect endpoint.
 *
 * Accepts a [PollingDataSource] that bundles the ad media, sensor list, config and JSON adapter
 * required to populate a [PollingEndpointModel]. Call [build] to produce the
 * encoded payload together with the HTTP headers and a success flag.
 *
 * @param pollingSrc Snapshot of ad media, sensor data, config, and serialization context.
 */
internal class EmbeddedFragmentPayloadBuilder(
    private val pollingSrc: PollingDataSource
) {

    /**
     * Returns success, headers and body. Any exception gives false, an empty map and an empty
     * body.
     */
    fun build(): Triple<Boolean, Map<String, String>, ByteArray> {
        return try {
            val time = Utils.getCurrentTimeMillis()

            // Ad info is null when there is no media or the media has no duration. The duration is
            // scaled by 1000 before conversion to Long, e.g. 30 becomes 30000. A missing id
            // becomes "unknown", and the build time is recorded.
            val adInfo = pollingSrc.adMedia?.let { media ->
                val duration = media.duration?.times(1000)?.toLong()
                AdInfoModel(
                    duration ?: return@let null,
                    media.id ?: "unknown",
                    time
                )
            }

            // The permissions string is read only when an application context is set; otherwise
            // the field is null.
            val permsDict = if (AnalyticsProvider.applicationContext != null) {
                PermissionsEncoder.getOblenoPermissionsString()
            } else {
                null
            }

            // The headers carry the advertising id and the limit-ad-tracking flag last looked up.
            val advertising = AdvertisingIdProvider.getCachedAdvertising()
            val (headerFieldsModel, httpHeaders) =
                DeviceInfoProvider.constructHeaderFieldsModelWithHttpHeaders(
                    advertising.id,
                    advertising.isLimitedAdTracking
                )

            val pollingDataModel = PollingEndpointModel(
                headerFieldsModel,
                DeviceInfoProvider.wifiModel,
                DeviceInfoProvider.getMicrophoneStatus(AnalyticsProvider.applicationContext),
                DeviceInfoProvider.getAudioOutput(AnalyticsProvider.applicationContext),
                DeviceInfoProvider.getBatteryModel(AnalyticsProvider.applicationContext),
                DeviceInfoProvider.getBluetoothModel(AnalyticsProvider.applicationContext),
                adInfo,
                DeviceInfoProvider.getBrightness(AnalyticsProvider.applicationContext),
                DeviceInfoProvider.getUiMode(AnalyticsProvider.applicationContext),
                DeviceInfoProvider.getAudioSession(AnalyticsProvider.applicationContext),
                pollingSrc.sensorList(),
                permsDict
            )

            val dataToSend = when (pollingSrc.config.dataFormat) {
                DataFormatEnum.JSON -> {
                    val dataJSONString =
                        pollingSrc.poolingDataJsonAdapter.toJson(pollingDataModel)
                    dataJSONString.toByteArray()
                }

                DataFormatEnum.PROTOBUF -> {
                    // A missing proto structure yields an empty body, still flagged as success.
                    pollingDataModel.protoStructure?.toByteArray() ?: "".toByteArray()
                }
            }

            Triple(true, httpHeaders, dataToSend)

        } catch (_: Exception) {
            Triple(false, emptyMap(), ByteArray(0))
        }
    }
}
