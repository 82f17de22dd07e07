/*
 * Each call builds a new AliasProvider over the component's alias storage.
 */
package app.analytics

import identify.AliasProvider

internal fun aliasStorageFactory(sdk: SdkComponent): () -> AliasProvider = {
    AliasProvider(sdk.aliasStorage, sdk.errorReporter)
}
