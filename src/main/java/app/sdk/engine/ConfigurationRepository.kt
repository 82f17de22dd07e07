/*
 * Declares the "configuration" storage key for the SDK configuration model.
 */
package app.sdk.engine

import com.welredor.android.config.api.model.SdkConfiguration as Configuration

internal object ConfigurationRepository : StorageKey<Configuration>("configuration")
