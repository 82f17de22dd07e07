package app.analytics

import app.sdk.engine.CachedSegmentsRepository

/**
 * Provides the reactions repository built from the lazily created repository
 * adapter factory.
 */
internal class ReactionsRepositoryProvider(
    private val trackerState: SdkCore,
) : () -> Any? {
    /**
     * Computed on every invoke; this provider caches nothing itself.
     */
    override fun invoke(): Any? =
        CachedSegmentsRepository.repository(trackerState.lazyRepositoryAdapterFactory.value)
}
