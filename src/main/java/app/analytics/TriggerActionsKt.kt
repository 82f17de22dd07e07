/*
 * Entry points that forward to helper objects, plus wrapTriggerAction, which turns a core function
 * into a TriggerAction.
 */
package app.analytics

import app.sdk.webview.ApiCallSource
import app.triggers.TriggerAction
import app.triggers.TriggersProvider

internal fun queueFunction(host: SdkCore, func: (SdkCore) -> Unit) {
    FunctionQueueUtils.queueFunction(host, func)
}

/**
 * The host must also be a TriggerActionContext; its tracker, foreground monitor and function queue
 * go into the QueuedCloseable along with the function.
 */
fun wrapTriggerAction(host: SdkCore, function: (SdkCore) -> Any?): TriggerAction {
    val context = host as TriggerActionContext
    return QueuedCloseable(context.delegatingTracker, context.foregroundMonitor, context.functionQueue, function)
}

fun trackActivity(host: SdkCore) {
    ActivityTrackingHelper.trackActivity(host)
}

fun <T> trackApiCall(host: SdkCore, source: ApiCallSource, func: () -> T): T {
    return ApiCallTracking.trackApiCall(host, source, func)
}

/**
 * Each call returns a new TrackedApiDelegate around the host.
 */
fun triggersProvider(host: SdkCore): TriggersProvider {
    return TrackedApiDelegate(host)
}
