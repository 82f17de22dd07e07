/*
 * Defers a callback, passing whatever Uri the shared reference holds when invoked.
 */
package quiz3

import android.net.Uri
import kotlin.jvm.internal.Ref

class CallbackInvoker(private val ref: Ref.ObjectRef<Uri?>, private val callback: (Uri?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(ref.element)
    }
}
