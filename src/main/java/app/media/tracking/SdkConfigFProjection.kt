/*
 * Returns the configuration's F field unchanged, as a plain Function1 value.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration

object SdkConfigFProjection: Function1<SdkConfiguration, Any?> {
    override fun invoke(sdkConfiguration: SdkConfiguration): Any? {
        return sdkConfiguration.F
    }
}
