package com.obleno.datacollector.calls

import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.SelfDeclaredEndpointModel
import com.squareup.moshi.JsonAdapter

/**
 * Serializes a self-declared report for transmission to the collector backend.
 *
 * Pairs the header fields built by [DeviceInfoProvider.constructHeaderFieldsModelWithHttpHeaders]
 * with [appBundleId] to form a [SelfDeclaredEndpointModel], then encodes it in the configured format.
 *
 * @param advertisingId The advertising id, forwarded to the header builder.
 * @param limitedAdTracking The limit-ad-tracking flag, forwarded to the header builder.
 * @param appBundleId Value stored in the [SelfDeclaredEndpointModel] next to the header fields.
 * @param dataFormat Encoding of the payload body.
 * @param selfDeclaredModelJsonAdapter Adapter used when [dataFormat] is JSON.
 */
internal class SelfDeclaredPayloadBuilder(
    private val advertisingId: String,
    private val limitedAdTracking: Boolean,
    private val appBundleId: String?,
    private val dataFormat: DataFormatEnum,
    private val selfDeclaredModelJsonAdapter: JsonAdapter<SelfDeclaredEndpointModel>
) {

    /**
     * Returns success, headers and body. Any exception while building headers or encoding gives
     * false, an empty map and an empty body.
     */
    fun build(): Triple<Boolean, Map<String, String>, ByteArray> {
        return try {
            val (headerFieldsModel, httpHeaders) =
                DeviceInfoProvider.constructHeaderFieldsModelWithHttpHeaders(advertisingId, limitedAdTracking)
            val dataModel = SelfDeclaredEndpointModel(headerFieldsModel, appBundleId)
            val result = when (dataFormat) {
                DataFormatEnum.JSON -> {
                    val dataJSONString = selfDeclaredModelJsonAdapter.toJson(dataModel)
                    Triple(true, httpHeaders, dataJSONString.toByteArray())
                }

                DataFormatEnum.PROTOBUF -> {
                    // A missing proto structure yields an empty body, still flagged as success.
                    val dataToSend = dataModel.protoStructure?.toByteArray() ?: "".toByteArray()
                    Triple(true, httpHeaders, dataToSend)
                }
            }
            result
        }
        catch (e: Exception) {
              Triple(false, emptyMap(), ByteArray(0))
        }

    }
}
