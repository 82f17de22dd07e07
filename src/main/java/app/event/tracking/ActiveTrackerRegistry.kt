/*
 * Keeps the list of active trackers, unique by sessionId, and publishes one shared Boolean that is
 * recalculated whenever the configuration's entry/exit aggregation flag or the tracker list
 * changes. addActiveTracker and removeActiveTracker launch on the given scope, so a change takes
 * effect asynchronously, after the call returns. The combined flow starts eagerly and replays its
 * latest value, so late collectors get the current result at once.
 */
package app.event.tracking

import app.sdk.core.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ActiveTrackerRegistry(
    configProvider: ConfigProvider,
    private val coroutineScope: CoroutineScope,
) : ShouldPublishTransitionEventsProvider {
    /**
     * Only the launched updates write this list, and each one works from the current value, so
     * concurrent adds and removes do not lose each other's changes.
     */
    internal val activeTrackers: MutableStateFlow<List<ActiveTracker>> = MutableStateFlow(emptyList())

    override val shouldPublishTransitionEvents: Flow<Boolean> =
        combine(
            configProvider.configurationFlow.map { sdkConfiguration ->
                sdkConfiguration.isEntryExitAggregationEnabled
            },
            activeTrackers,
            ::reduceToSegment,
        ).shareIn(coroutineScope, SharingStarted.Eagerly, replay = 1)

    /**
     * distinctBy keeps the first occurrence, so adding a tracker whose sessionId is already listed
     * leaves the existing tracker in place.
     */
    fun addActiveTracker(tracker: ActiveTracker) {
        coroutineScope.launch {
            activeTrackers.update { trackers ->
                trackers
                    .plus(tracker)
                    .distinctBy { activeTracker ->
                        activeTracker.sessionId
                    }
            }
        }
    }

    /**
     * Matching is by sessionId, not by identity, so any instance carrying the same session removes
     * the listed one; an unknown session leaves the list unchanged.
     */
    fun removeActiveTracker(tracker: ActiveTracker) {
        coroutineScope.launch {
            activeTrackers.update { trackers ->
                val trackerToRemove = trackers.firstOrNull { activeTracker ->
                    activeTracker.sessionId == tracker.sessionId
                }
                if (trackerToRemove == null) trackers else trackers.minus(trackerToRemove)
            }
        }
    }

    // Combines the configuration flag with the flags of the active trackers
    private suspend fun reduceToSegment(
        shouldPublish: Boolean,
        trackers: List<ActiveTracker>,
    ): Boolean {
        // Each check suspends until every tracker's flag flow emits. Example: config true,
        // trackers [true, false] gives the set {true, false}, whose first value true matches, so
        // the first tracker's flag is read again. An empty list gives null, which never matches,
        // so the config flag is returned.
        if (isNoDelta(shouldPublish, trackers)) {
            if (shouldPublish) {
                return trackers
                    .first()
                    .eventsPublisher
                    .shouldPublishTransitionEvents
                    .first()
            }
            return false
        }

        return shouldPublish
    }

    /**
     * The set keeps insertion order, so firstOrNull is the first tracker's flag.
     */
    private suspend fun isNoDelta(
        shouldPublish: Boolean,
        trackers: List<ActiveTracker>,
    ) = shouldPublish == trackers
        .map { tracker ->
            tracker
                .eventsPublisher
                .shouldPublishTransitionEvents
                .first()
        }
        .toSet()
        .firstOrNull()
}
