/*
 * Rx Function wrapper that casts its input to SdkConfiguration, so any other type throws
 * ClassCastException.
 */
package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.functions.Function

class CacheSizeMapper(private val function: CacheSizeLimitGetter) : Function<Any, Int> {
    override fun apply(p1: Any): Int = function.invoke(p1 as SdkConfiguration)
}
