/*
 * Exposes config.g as a Kotlin function returning Any?, for use in mapping chains.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import kotlin.jvm.functions.Function1

internal object SdkConfigGetter : Function1<SdkConfiguration, Any?> {
    override fun invoke(config: SdkConfiguration) = config.g
}
