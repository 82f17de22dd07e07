package app.analytics

import app.clientinfo.PlatformDetector

/**
 * Each call builds a new PlatformDetector from the SDK's context.
 */
internal fun clientContextFactory(sdk: SdkImpl): () -> PlatformDetector = {
    PlatformDetector(sdk.context)
}
