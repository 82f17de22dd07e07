/*
 * RxJava Consumer that routes by _id. With 0, it passes any value to an EventsDoOnNext handler.
 * Any other id casts the value to FetchEligibleCampaignsResponse and refreshes contextual triggers
 * from it, throwing ClassCastException on other types.
 */
package app.event.tracking

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import eventstream.EventsDoOnNext
import inappmessaging.ContextualTriggersUpdater
import io.reactivex.functions.Consumer

public class ResponseConsumer(private val _impl: Any, private val _id: Int) : Consumer<Any> {
  override fun accept(x: Any) {
    when (_id) {
      0 -> {
        val event = x
        val handler = _impl  as EventsDoOnNext
        handler(event)
      }
      else -> {
        val response = x as FetchEligibleCampaignsResponse
        val updater = _impl  as ContextualTriggersUpdater
        updater.updateContextualTriggers(response)
      }
    }
  }
}
