/*
 * Each call wraps the method in a DispatchFunction built with 1 and hands it to wrapTriggerAction.
 */
package app.analytics

import com.welredor.android.internal.Method
import app.query.functions.DispatchFunction

internal fun createTriggerAction(owner: TriggerOwner, method: Method<Any?>): () -> Any? = {
    wrapTriggerAction(owner, dispatcher = DispatchFunction(method, 1))
}
