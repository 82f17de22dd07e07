/*
 * Selects the field value from WatsonInformation, which may be null.
 */
package app.event.tracking

import com.welredor.android.event.api.model.WatsonInformation

internal object WatsonFieldSelector : (WatsonInformation) -> String? {
    override fun invoke(info: WatsonInformation): String? = info.field
}
