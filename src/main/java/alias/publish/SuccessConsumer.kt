/*
 * Rx consumer whose kind picks the target. Kind 0 logs an identify response together with its
 * aliases; any other kind passes the value to a parse-or-delete function.
 */
package alias.publish

import app.crdt.codec.ParseOrDeleteFn
import io.reactivex.functions.Consumer

internal class SuccessConsumer(private val target: Any, val kind: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        if (kind == 0) {
            (target as PublishAliasesLogger)((o as kotlin.Pair<com.welredor.android.identify.api.model.IdentifyResponse, kotlin.collections.List<com.welredor.android.identify.api.model.AliasIdentity>>))
        } else {
            (target as ParseOrDeleteFn)(o)
        }
    }
}
