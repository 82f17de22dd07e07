/*
 * Implements each MediaTracker method by passing trackApiCall three things: the target, a
 * TrackedApi tag that names the call, and a small action object that holds the method's arguments
 * and callback. Each method returns whatever trackApiCall returns. The delegate keeps no state
 * apart from the target, so the work and the callback delivery happen in the action classes and in
 * trackApiCall.
 */
package app.analytics

import app.media.tracking.MediaTracker
import app.media.tracking.TrackedCall
import app.sdk.webview.TrackedApi
import com.welredor.android.internal.Method

/**
 * This class serves as a "dumb" delegate for [MediaTracker]s
 */
internal class TrackedApiDelegate(private val target: TrackingTarget) : MediaTracker {
    /**
     * @see [MediaTracker.querySegments]
     */
    @Deprecated(
        "Deprecated, replace with the cohorts function to get support for all cohort types.",
        ReplaceWith("cohorts(callback: Method<List<String>>)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Pairs the callback with the target in a TriggerActionFactory. The QUERY_SEGMENTS tag
     * separates this integer-list query from the string-based cohorts call.
     */
    override fun querySegments(callback: Method<List<Int>>): TrackedCall =
        trackApiCall(
            target,
            TrackedApi.QUERY_SEGMENTS,
            TriggerActionFactory(target, callback)
        )

    /**
     * @see [MediaTracker.queryReactions]
     */
    @Deprecated(
        "Deprecated, replace with the cohortsActivations function to get support for all cohort types.",
        ReplaceWith("cohortActivations(activationType: String, callback: Method<List<String>>)"),
        level = DeprecationLevel.WARNING
    )
    /**
     * Passes the reaction string with the callback into the action, under the QUERY_REACTIONS tag.
     * The COHORT_ACTIVATIONS call uses its own tag for the string-result version.
     */
    override fun queryReactions(reaction: String, callback: Method<List<Int>>): TrackedCall =
        trackApiCall(
            target,
            TrackedApi.QUERY_REACTIONS,
            TriggerActionFunction(target, reaction, callback)
        )

    /**
     * @see [MediaTracker.cohorts]
     */
    override fun cohorts(callback: Method<List<String>>): TrackedCall =
        trackApiCall(
            target,
            TrackedApi.COHORTS,
            TriggerActionFunctionCohorts(1, target, callback)
        )

    /**
     * @see [MediaTracker.cohortActivations]
     */
    override fun cohortActivations(activationType: String, callback: Method<List<String>>): TrackedCall =
        trackApiCall(
            target,
            TrackedApi.COHORT_ACTIVATIONS,
            TriggerActionLambda(target, activationType, callback)
        )

    /**
     * @see [MediaTracker.triggerAction]
     */
    override fun triggerAction(cohortId: String, callback: Method<Boolean>) =
        trackApiCall(
            target,
            TrackedApi.TRIGGER_ACTION,
            DispatchLambda(target, 0, cohortId, callback)
        )

    /**
     * @see [MediaTracker.triggerActionMap]
     */
    @Deprecated(
        "Non-boolean query results are no longer supported, trigger callbacks will no longer be called",
        ReplaceWith("triggerAction(cohortId: String, callback: Method<Boolean>)")
    )
    /**
     * Uses the TRIGGER_ACTION_MAP tag, which is not shared with any other method here. The int i
     * and the map callback go unchanged to WrapTriggerAction.
     */
    override fun triggerActionMap(i: Int, callback: Method<Map<String, Any>>) =
        trackApiCall(
            target,
            TrackedApi.TRIGGER_ACTION_MAP,
            WrapTriggerAction(target, i, callback)
        )

    /**
     * @see [MediaTracker.triggerAction]
     */
    @Deprecated(
        "Non-boolean results are no longer supported, only callbacks with boolean result types will be called",
        ReplaceWith("triggerAction(cohortId: String, callback: Method<Boolean>)")
    )
    /**
     * Kotlin chooses this overload when the first argument is an Int, for example triggerAction(3,
     * cb), and the cohortId overload when it is a String. Both use the TRIGGER_ACTION tag, so the
     * tag alone does not tell the two apart.
     */
    override fun <T> triggerAction(i: Int, callback: Method<T>) =
        trackApiCall(
            target,
            TrackedApi.TRIGGER_ACTION,
            TriggerActionLambda2(target, i, callback)
        )
}
