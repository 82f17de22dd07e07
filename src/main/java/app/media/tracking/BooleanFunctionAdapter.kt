/*
 * Maps an SdkConfiguration to its entry/exit aggregation flag through SdkConfigIAccessor, as an
 * RxJava Function; any other input type throws ClassCastException.
 */
package app.media.tracking

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.functions.Function

class BooleanFunctionAdapter(val accessor: SdkConfigIAccessor) : Function<Any, Any> {
    override fun apply(t: Any): Any = accessor.invoke(t as SdkConfiguration) as Boolean
}
