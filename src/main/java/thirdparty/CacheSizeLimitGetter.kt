/*
 * Reads the events cache size limit from an SDK configuration.
 */
package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration

object CacheSizeLimitGetter : (SdkConfiguration) -> Int {
    override fun invoke(p1: SdkConfiguration): Int = p1.eventsCacheSizeLimit
}
