/*
 * Builds a device profile and POSTs it to the profile endpoint under the configured base URL.
 * makeCall launches a coroutine that checks the URL and the enabled flag, logs a start, and reads
 * the cached advertising ID. It then calls constructHeadersAndBodyTask to gather device details
 * into a ProfileEndpointModel and encode it as JSON or protobuf, as the config says. The resulting
 * headers and body go into an HttpCall, and success or failure is reported through
 * DataCollectorManager's analytics log under the tag "profile". The configured dispatcher is used
 * both for building the body and for running the call.
 */
package com.obleno.datacollector.calls

import android.os.Build

import app.advertising.AdvertisingIdProvider
import app.advertising.AnalyticsProvider
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.datacollector.DataCollectorManager
import com.obleno.datacollector.config.ConfigProfile
import com.obleno.datacollector.config.DataFormatEnum
import com.obleno.datacollector.internal.model.ProfileEndpointModel
import com.squareup.moshi.Moshi

import network.HttpCall
import network.HttpResult

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileUploader(val baseURL: String,
                      val zcConfigProfile: ConfigProfile,
                      val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Built on the first JSON serialization and then reused for the lifetime of this uploader.
     */
    private val profileModelJsonAdapter by lazy { Moshi.Builder().build().adapter(ProfileEndpointModel::class.java) }

    /**
     * Gathers device data and serializes it on coroutineDispatcher, returning (success, HTTP
     * headers, body). Any Exception thrown while building or encoding becomes (false, empty map,
     * empty array), which the caller turns into a BAD_DATA_AFTER_SERIALIZATION log instead of a
     * request.
     */
    internal suspend fun constructHeadersAndBodyTask(advertisingId: String?, limitedAdTracking: Boolean): Triple<Boolean, Map<String, String>, ByteArray> {
        return withContext(coroutineDispatcher) {
            try {
                // Null when there is no context; otherwise "name:code", so version name 2.1 and
                // code 40 give "2.1:40", and a null part is printed as the text null.
                val versionName: String? = AnalyticsProvider.context?.let {
                    "${Utils.getPackageVersionName(it)}:${Utils.getPackageVersionCode(it)?.toString()}"
                }

                // The returned pair supplies both the header block stored in the body (first) and
                // the HTTP headers sent with the request (second), so both are built from the same
                // advertising ID and ad-tracking flag.
                val headerFieldsProfileModel = DeviceInfoProvider.constructHeaderFieldsModelWithHttpHeaders(advertisingId, limitedAdTracking)

                val profileModel = ProfileEndpointModel(headerInfo = headerFieldsProfileModel.first,
                                                        containerAppPackageName = AnalyticsProvider.context?.packageName,
                                                        containerAppVersionInfo = versionName,
                                                        accelerometerModel = null,
                                                        storage = DeviceInfoProvider.getStorageInfoModel(AnalyticsProvider.context),
                                                        battery =  DeviceInfoProvider.getBatteryModel(AnalyticsProvider.context),
                                                        bluetooth = DeviceInfoProvider.getBluetoothModel(AnalyticsProvider.context),
                                                        wifi = DeviceInfoProvider.getWifiModel(),
                                                        carrier = DeviceInfoProvider.getCarrierModel(AnalyticsProvider.context),
                                                        locale = DeviceInfoProvider.getLocaleModel(AnalyticsProvider.context),
                                                        screenBrightnessLuxValue = DeviceInfoProvider.getBrightness(AnalyticsProvider.context),
                                                        deviceCodename = Build.DEVICE,
                                                        audioOutput = DeviceInfoProvider.getAudioOutput(AnalyticsProvider.context),
                                                        doesMicrophoneExist = DeviceInfoProvider.getMicrophoneStatus(AnalyticsProvider.context),
                                                        deviceModel = Build.MODEL,
                                                        deviceBrand = Build.MANUFACTURER,
                                                        deviceBoard = Build.BOARD,
                                                        deviceBuildBrand = Build.BRAND,
                                                        deviceProduct = Build.PRODUCT,
                                                        deviceBaseOS = Build.VERSION.RELEASE,
                                                        sensors = DeviceInfoProvider.getSensorModelList(AnalyticsProvider.context),
                                                        null)

                // Used as an expression, this when must stay exhaustive, so a new DataFormatEnum
                // value needs its own branch here.
                val output: ByteArray = when (zcConfigProfile.dataFormat) {
                    DataFormatEnum.JSON -> {
                        val profileJson = profileModelJsonAdapter.toJson(profileModel)
                        profileJson.toByteArray()
                    }
                    DataFormatEnum.PROTOBUF -> {
                        // A null protoStructure does not fail the task; a fallback body is
                        // returned and the result still reports success.
                        profileModel.protoStructure?.toByteArray() ?: "".toByteArray()
                    }
                }
                Triple(true, headerFieldsProfileModel.second, output)
            } catch (e: Exception) {
                Triple(false, emptyMap(), ByteArray(0))
            }
        }
    }

    fun makeCall() {
        makeProfileCall()
    }

    fun cleanup() {
        return
    }

    /**
     * Each call builds a fresh scope that is not kept, so the launched upload cannot be cancelled
     * from here. The empty handler drops uncaught exceptions from the coroutine, and SupervisorJob
     * keeps one failure from affecting anything else in that scope.
     */
    internal fun makeProfileCall() {
        val coroutineContext = SupervisorJob() + coroutineDispatcher
        val coroutineScope = CoroutineScope(coroutineContext + CoroutineExceptionHandler { _, _ -> })

        coroutineScope.launch {
            makeProfileCallSuspendable()
        }
    }

    private suspend fun makeProfileCallSuspendable() {
        // The blank-URL check runs before the enabled check, so a blank URL is logged as
        // MALFORMED_URL even when the profile config is disabled, while a disabled profile returns
        // without any log.
        if (baseURL.isBlank()) {
            DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.MALFORMED_URL, "profile")
            return
        }

        if (!zcConfigProfile.enabled) {
            return
        }

        DataCollectorManager.analyticsLogStart("profile")

        var baseUrlFixed = baseURL

        // Add slash at the end of the baseURL, if there isn't one.
        if (baseUrlFixed.isNotEmpty()) {
            // A base of base/api becomes base/api/, and the request then goes to base/api/profile;
            // a base already ending in a slash is left as it is.
            if (baseUrlFixed.last() != '/') {
                baseUrlFixed += "/"
            }
        }

        // The cached advertising ID and limited-ad-tracking flag are read before the request is
        // built, since both the headers and the body depend on them.
        val advertisingId = AdvertisingIdProvider.getCachedAdvertisingSuspendable()
        val headerAndBodyResult = constructHeadersAndBodyTask(advertisingId.advertisingId, advertisingId.limitedAdTracking)

        if (!headerAndBodyResult.first) {
            DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.BAD_DATA_AFTER_SERIALIZATION, "profile")
            return
        }

        val httpHeaders = headerAndBodyResult.second
        val postData = headerAndBodyResult.third

        val httpCall = HttpCall(url = "${baseUrlFixed}profile",
                                method = Utils.HttpMethodEnum.POST,
                                httpHeaders = httpHeaders,
                                httpBody = postData,
                                timeoutInterval = 60_000
        )

        val httpCallResult = httpCall.executeSuspendingCall(coroutineDispatcher)
        when (httpCallResult) {
            is HttpResult.HttpResultSuccess -> {
                DataCollectorManager.analyticsLogFinish("profile")
            }
            is HttpResult.HttpResultFailure -> {
                // Only SDKError failures carry a code; any other throwable is logged with a null
                // error code.
                val httpCallError = httpCallResult.throwable as? SDKError

                DataCollectorManager.analyticsLogError(httpCallError?.sdkErrorCode, "profile")
            }
        }
    }

    internal companion object
}
