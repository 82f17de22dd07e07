package app.analytics

import thirdparty.ThirdPartyDataProcessor

/**
 * Each call builds a new processor. Calling it also builds both lazy members.
 */
internal fun aliasRepositoryFactory(sdk: SdkComponent): () -> ThirdPartyDataProcessor = {
    with(sdk) {
        ThirdPartyDataProcessor(
            configProvider,
            thirdPartyProvider,
            thirdPartyDataEventProcessor,
            database.aliasDao(),
            logger
        )
    }
}
