/*
 * RxJava Function that casts its input to SdkConfiguration and returns the Long chosen by
 * SessionTimeoutMillisSelector; other input throws ClassCastException.
 */
package app.event.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.functions.Function

internal class LongMapper(private val mapper: SessionTimeoutMillisSelector) : Function<Any?, Long> {
    @Throws(Exception::class)
    override fun apply(t: Any?): Long {
        return mapper.invoke(t as SdkConfiguration)
    }
}
