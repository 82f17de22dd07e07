/*
 * Selects the id from WatsonInformation, which may be null.
 */
package app.event.tracking

import com.welredor.android.event.api.model.WatsonInformation

internal object WatsonIdSelector : (WatsonInformation) -> String? {
    override fun invoke(info: WatsonInformation): String? = info.id
}
