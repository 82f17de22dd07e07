// Stand-in for the emoji library's font-request metadata loader (shrunk to x1.f0_2) and its
// metadata repository (x1.k0_2), as DispatchRunnable's font branch calls them; no registry serves
// these shrunken names.
package x1

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import java.nio.ByteBuffer

abstract class f0_2(@JvmField val a: Context, @JvmField val c: TypefaceBuilder) {
    interface TypefaceBuilder { fun buildTypeface(context: Context, font: e1.n_2): Typeface? }
    interface Callback { fun onLoaded(repo: k0_2); fun onFailed(t: Throwable?) }
    class RetryPolicy(val retryDelay: Long)

    @JvmField val d = Any()
    @JvmField var i: Callback? = null
    @JvmField var h: RetryPolicy? = null
    abstract fun c(): e1.n_2
    abstract fun d(uri: Uri, delayMs: Long)
    abstract fun a()
}

class k0_2(typeface: Typeface, buffer: ByteBuffer) {
    companion object {
        @JvmStatic fun create(typeface: Typeface, buffer: ByteBuffer) = k0_2(typeface, buffer)
    }
}
