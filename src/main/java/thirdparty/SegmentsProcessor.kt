package thirdparty

import app.engine.rx.SegmentsSource
import io.reactivex.Completable

/** Follows the query engine's segments, starting from the user's stored ones. */
internal interface SegmentsProcessor {
    fun process(initialQuerySegments: Pair<String, List<String>>, querySegmentsProvider: SegmentsSource): Completable
}

/** Takes the third-party data (segments by data provider) that the app or a provider hands in. */
internal interface QuerySegmentsProcessor {
    fun track(thirdPartyData: Map<String, List<String>>)
}
