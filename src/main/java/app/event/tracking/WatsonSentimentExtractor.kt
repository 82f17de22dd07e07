/*
 * Extracts the sentiment string from Watson information, and returns null when `f` is null.
 */
package app.event.tracking

import com.welredor.android.event.api.model.WatsonInformation

object WatsonSentimentExtractor : (WatsonInformation) -> String? {
    override fun invoke(responseWatsonResponse: WatsonInformation): String? {
        return responseWatsonResponse.f?.a
    }
}
