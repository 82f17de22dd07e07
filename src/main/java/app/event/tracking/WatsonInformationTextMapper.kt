/*
 * Maps a WatsonInformation to its nullable d value, passing null through unchanged.
 */
package app.event.tracking

import com.welredor.android.event.api.model.WatsonInformation

internal object WatsonInformationTextMapper : (WatsonInformation) -> String? {
    override fun invoke(wi: WatsonInformation): String? {
        return wi.d
    }
}
