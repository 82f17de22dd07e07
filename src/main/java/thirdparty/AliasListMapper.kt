/*
 * Adapts AliasFilter to an RxJava Function over an untyped value by casting it to the alias list
 * and configuration pair before filtering.
 */
package thirdparty

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.identify.db.model.AliasEntity
import io.reactivex.functions.Function

internal class AliasListMapper(
    private val function: AliasFilter
) : Function<Any, List<AliasEntity>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(p1: Any): List<AliasEntity> {
        // Only the Pair itself is checked at runtime; contents of the wrong type fail later,
        // inside the filter.
        return function.invoke(p1 as Pair<List<AliasEntity>, SdkConfiguration>)
    }
}
