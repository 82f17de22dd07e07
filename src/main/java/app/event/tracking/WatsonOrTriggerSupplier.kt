/*
 * Defers work until invoked, selected by kind. Kind 0 fetches Watson information for the
 * ClientInfo's a through the enricher's provider. Any other kind wraps the Method in a
 * CohortsMapper and passes it with the trigger source to wrapTriggerAction.
 */
package app.event.tracking

import app.analytics.CohortsMapper
import app.sdk.trigger.TriggerActionSource
import app.sdk.trigger.wrapTriggerAction
import com.welredor.android.event.api.model.ClientInfo
import com.welredor.android.internal.Method

private class WatsonOrTriggerSupplier(
	private val kind: Int,
	private val target: Any,
	private val argument: Any,
) : Function0<Any> {
	override fun invoke(): Any =
		when (kind) {
			0 -> (target as EventPropertiesEnricher).watsonInformationProvider.watsonInformation((argument as ClientInfo).a)
			else -> {
				val action = CohortsMapper(argument as Method<Any?>, 0)
				wrapTriggerAction(target as TriggerActionSource, action)
			}
		}
}
