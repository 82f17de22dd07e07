/*
 * Each call builds a new PlatformDetector over the SDK core's context.
 */
package app.analytics

import app.clientinfo.PlatformDetector

internal fun clientContextFactory(sdk: SdkCore): () -> PlatformDetector = {
    PlatformDetector(sdk.context)
}
