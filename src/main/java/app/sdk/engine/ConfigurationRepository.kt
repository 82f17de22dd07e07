package app.sdk.engine

/**
 * Declares only the key and its Configuration type, with no repository function.
 */
internal object ConfigurationRepository : StorageKey<Configuration>("configuration")
