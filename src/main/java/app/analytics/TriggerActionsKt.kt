package app.analytics

import app.sdk.webview.ApiCallSource
import app.triggers.TriggerAction
import app.triggers.TriggersProvider

fun queueFunction(host: TriggerHost, func: (SdkCore) -> Unit) {
    FunctionQueueUtils.queueFunction(host, func)
}

/**
 * host must be a TriggerActionContext, otherwise the cast throws ClassCastException.
 */
fun wrapTriggerAction(host: TriggerHost, function: (SdkCore) -> Any?): TriggerAction {
    val context = host as TriggerActionContext
    return QueuedCloseable(context.delegatingTracker, context.foregroundMonitor, context.functionQueue, function)
}

fun trackActivity(host: TriggerHost) {
    ActivityTrackingHelper.trackActivity(host)
}

fun <T> trackApiCall(host: TriggerHost, source: ApiCallSource, func: () -> T): T {
    return ApiCallTracking.trackApiCall(host, source, func)
}

/**
 * Each call returns a new provider that wraps the host.
 */
fun triggersProvider(host: TriggerHost): TriggersProvider {
    return TrackedApiDelegate(host)
}
