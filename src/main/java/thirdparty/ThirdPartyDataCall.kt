/*
 * Wraps the aliases in a request body and calls the API; under Single.defer each subscription or
 * resubscription issues a fresh request.
 */
package thirdparty

import com.welredor.android.thirdparty.api.model.ThirdPartyDataBody
import io.reactivex.Single
import java.util.concurrent.Callable

internal class ThirdPartyDataCall(
    private val owner: ThirdPartyDataSource,
    private val aliases: Map<String, String>
) : Callable<Single<Map<String, List<String>>>> {
    override fun call(): Single<Map<String, List<String>>> = owner.api.getData(ThirdPartyDataBody(aliases))
}
