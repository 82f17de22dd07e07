/*
 * Returns the configuration's E field unchanged, as a plain Function1 value.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration

object SdkConfigEProjection: Function1<SdkConfiguration, Any?> {
    override fun invoke(sdkConfiguration: SdkConfiguration): Any? {
        return sdkConfiguration.E
    }
}
