/*
 * Sends a "selfDeclared" POST request in a background coroutine and records start, error and
 * finish through DataCollectorManager. makeCall returns at once after it launches the work. The
 * suspend body checks the base URL and the enabled flag. It then builds headers and body from the
 * cached advertising id through SelfDeclaredPayloadBuilder and runs an HttpCall on
 * coroutineDispatcher. The JSON adapter is created lazily once per instance and is shared by every
 * call.
 */
package com.obleno.datacollector.calls

import app.advertising.AdvertisingIdProvider
import com.obleno.common.SDKError
import com.obleno.common.Utils
import com.obleno.datacollector.DataCollectorManager
import com.obleno.datacollector.config.ConfigSelfDeclared
import com.obleno.datacollector.internal.model.SelfDeclaredEndpointModel
import com.squareup.moshi.JsonAdapter
import h70.CoroutineScope
import h70.SupervisorJob
import h70.launch
import h70.m1_2
import h70.p0_2
import h70.withContext
import kotlinx.coroutines.CoroutineExceptionHandler
import network.HttpCall
import network.HttpResult

internal class SelfDeclaredCall(internal val baseURL: String, internal val zcConfigSelfDeclared: ConfigSelfDeclared, internal val coroutineDispatcher: p0_2 = m1_2.a){
    companion object

    fun makeCall(selfDeclaredUrlString: String, eventName: String?, sendFlag: Boolean) {
        makeSelfDeclaredCall(selfDeclaredUrlString, eventName, sendFlag);
    }

    private val selfDeclaredModelJsonAdapter: JsonAdapter<SelfDeclaredEndpointModel> by lazy { SelfDeclaredModelAdapterProvider() }

    internal fun makeSelfDeclaredCall(selfDeclaredUrlString: String, eventName: String?, sendFlag: Boolean) {
        val exceptionHandler = NullExceptionHandler(CoroutineExceptionHandler.Key)
        // Each call gets a new scope. The SupervisorJob keeps a failure in this coroutine from
        // cancelling a parent job, and uncaught exceptions go to the handler from the line above.
        val scope = CoroutineScope(SupervisorJob() + coroutineDispatcher + exceptionHandler)
        scope.launch {
            makeSelfDeclaredCallSuspendable(selfDeclaredUrlString, eventName, sendFlag)
        }
    }

    private suspend fun makeSelfDeclaredCallSuspendable(selfDeclaredUrlString: String, eventName: String?, sendFlag: Boolean) {

        // A blank base URL is logged as MALFORMED_URL before the enabled check, so it is reported
        // even when the feature is disabled.
        if (baseURL.isBlank()) {
            DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.MALFORMED_URL, "selfDeclared")
            return
        }

        // A disabled config returns silently, and no start is logged.
        if (!zcConfigSelfDeclared.enabled) {
            return
        }

        DataCollectorManager.analyticsLogStart("selfDeclared")

        // Make sure the endpoint path is appended after a trailing slash
        val baseURLString = baseURL.let { baseURLString ->
            var retVal = baseURLString
            if ((baseURLString.isNotEmpty()) && (baseURLString.last() != '/')) {
                retVal += "/"
            }
            retVal
        }

        val (isDataReady, headers, body) = constructHeadersAndBodyTask(
            eventName,
            sendFlag,
            selfDeclaredUrlString
        )

        // On builder failure the headers and body are null, so the code returns before any request
        // is made.
        if (!isDataReady) {
            DataCollectorManager.analyticsLogError(SDKError.SDKErrorCode.BAD_DATA_AFTER_SERIALIZATION, "selfDeclared")
            return
        }


        val httpCallObject =  HttpCall(
            urlString = baseURLString.plus("selfDeclared"),
            method = Utils.HttpMethodEnum.POST,
            headers = headers,
            requestBody = body,
            timeout_ms = 60000)
        // Suspends until the request finishes or the 60000 ms timeout ends.
        val response = httpCallObject.executeSuspendingCall(coroutineDispatcher);

        if (response !is HttpResult.HttpResultSuccess) {
            // If the error is not an SDKError, the logged error code is null.
            val sdkError = response.error as? SDKError
            DataCollectorManager.analyticsLogError(sdkError?.sdkErrorCode, "selfDeclared")
        } else {
            DataCollectorManager.analyticsLogFinish("selfDeclared")
        }

    }

    internal suspend fun constructHeadersAndBodyTask(eventName: String?, sendFlag: Boolean, selfDeclaredUrlString: String?): Triple<Boolean, Map<String, String>?, ByteArray?> {
        // The builder gets the advertising id, the limited-ad-tracking flag, the URL string, the
        // configured data format and the shared adapter.
        return withContext(coroutineDispatcher) {
            val advertising = AdvertisingIdProvider.getCachedAdvertisingSuspendable()
            val (builderSuccess, headers, body) = SelfDeclaredPayloadBuilder(advertising.id, advertising.isLimitedAdTracking, selfDeclaredUrlString, zcConfigSelfDeclared.dataFormat, selfDeclaredModelJsonAdapter).build()
            // Returns null headers and body on failure, and the builder's values on success.
            if (!builderSuccess) {
                return@withContext Triple(false, null, null)
            }
            return@withContext Triple(true, headers, body)
        }
    }


    fun cleanup() {

    }
}
