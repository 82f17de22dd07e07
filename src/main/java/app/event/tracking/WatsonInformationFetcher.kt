/*
 * Fetches Watson information for a URL through the API with its flag set to true. Subscription,
 * and any work done at subscription, happens on the io scheduler.
 */
package app.event.tracking

import com.welredor.android.event.api.WatsonApi
import com.welredor.android.event.api.model.WatsonInformation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class WatsonInformationFetcher(
    private val api: WatsonApi,
) : WatsonInformationProvider {
    override fun watsonInformation(url: String): Single<WatsonInformation> {
        val single = api.getWatsonInformation(url, true)
        val result = single.subscribeOn(Schedulers.io())
        return result
    }
}
