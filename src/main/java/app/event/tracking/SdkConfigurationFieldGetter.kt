/*
 * Function object that returns the g property of an SdkConfiguration, typed as Any?.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration

object SdkConfigurationFieldGetter : Function1<SdkConfiguration, Any?> {
    override operator fun invoke(p1: SdkConfiguration): Any? {
        return p1.g
    }
}
