/*
 * Reads a nested optional value from WatsonInformation and returns null if any link in the chain
 * is null.
 */
package app.event.tracking

import com.welredor.android.event.api.model.WatsonInformation

internal object WatsonEmotionExtractor : (WatsonInformation) -> String? {
    override fun invoke(wi: WatsonInformation): String? {
        return wi.e?.a?.a
    }
}
