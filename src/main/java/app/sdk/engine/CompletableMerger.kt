package app.sdk.engine

import io.reactivex.Completable

/** Runs several of the SDK's loops as one. */
internal object CompletableMerger {
    /** Subscribes to all sources at once; the first error ends the merge and disposes the rest. */
    fun safeMergeArray(sources: Array<Completable>): Completable = Completable.mergeArray(*sources)
}
