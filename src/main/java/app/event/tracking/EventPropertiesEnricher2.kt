/*
 * Used as a mapping function that enriches EventProperties values with geo/ISP and Watson
 * information, and wraps any other value unchanged in a one-item Single.
 */
package app.event.tracking

import com.welredor.android.EventProperties
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function

internal class EventPropertiesEnricher2(
    private val enricher: EventPropertiesEnricher,
    private val geoIspInformation: Maybe<String>,
    private val watsonInformation: Maybe<Map<String, Any>>,
) : Function<Any, Single<*>> {
    override fun apply(t: Any): Single<*> {
        if (t is EventProperties) {
            return enricher.enrichProperties(t, geoIspInformation, watsonInformation)
        }
        return Single.just(t)
    }
}
