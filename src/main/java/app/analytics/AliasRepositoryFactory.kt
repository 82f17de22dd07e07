package app.analytics

import thirdparty.ThirdPartyDataProcessor

/**
 * Each call builds a new processor. Calling it also forces both lazy values.
 */
internal fun aliasRepositoryFactory(sdk: SdkComponent): () -> ThirdPartyDataProcessor = {
    with(sdk) {
        ThirdPartyDataProcessor(
            configProvider,
            thirdPartyProvider.value,
            thirdPartyDataEventProcessor.value,
            database.aliasDao(),
            logger
        )
    }
}
