/*
 * Lets one object answer several unrelated callback interfaces by casting the stored target to the
 * type each callback needs. Each call fails with a cast error if target is the wrong type for that
 * callback. Only onMessage reads kind, to choose between two message channels with different reply
 * shapes.
 */
package article.adapters

import article.adapters.c_2
import article.adapters.e1_2
import article.adapters.f1_2
import androidx.media3.session.rf_2
import ch.valneZa.design.view.EditSpinner
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput
import dropdown.OnShowListener

class DelegatingAdapter constructor(@JvmField val target: Any?, @JvmField val kind: Int) :
    e1_2, n2.x_2<k2.i1_2>, p.a_2<List<Any?>, List<Any?>>, w40.c_2<Any?>, OnShowListener {

    override fun apply(input: List<Any?>): List<Any?> {
        @Suppress("UNCHECKED_CAST")
        val function = target as p.a_2<Any?, Any?>
        // Maps element by element, so the output keeps the input's order and size; an empty list
        // gives an empty list.
        return input.map { function.apply(it) }
    }

    override fun createProgressiveMediaExtractor(): f1_2 {
        // Falls back to a fresh extractors factory when none was given
        return c_2((target as ea0.t_2?) ?: ea0.m_2())
    }

    override fun invoke(listener: k2.i1_2) {
        listener.onCues((target as rf_2).p)
    }

    override fun onMessage(message: Any?, reply: w40.d_2<Any?>) {
        // A kind of 3 uses the map-shaped reply; every other value falls through to the
        // list-shaped WebView branch.
        when (kind) {
            3 -> {
                val api = target as f50.b_2
                val wrapped = HashMap<String, Any?>()
                try {
                    api.dispose(f50.a_2.f_2.a(message as HashMap<*, *>))
                    // The reply map carries either a "result" key or an "error" key, never both.
                    wrapped["result"] = null
                } catch (error: Exception) {
                    wrapped["error"] = f50.a_2.a(error)
                }
                reply.reply(wrapped)
                return
            }
            else -> {
                val api = target as io.flutter.plugins.webviewflutter.z_2
                var wrapped: MutableList<Any?> = ArrayList()
                val args = message as ArrayList<*>
                // Arguments are read by position 0 to 3. Any slot may be null, and the identifier
                // becomes a Long only when it is present.
                val identifier = args[0] as Number?
                val stringArg = args[1] as String?
                val firstFlag = args[2] as Boolean?
                val secondFlag = args[3] as Boolean?
                try {
                    api.invoke(identifier?.toLong(), stringArg, firstFlag, secondFlag)
                    // On success the reply is a one-element list holding null. On any Throwable
                    // the whole list is replaced by what p_2.a builds from the error.
                    wrapped.add(0, null)
                } catch (error: Throwable) {
                    wrapped = io.flutter.plugins.webviewflutter.p_2.a(error)
                }
                reply.reply(wrapped)
                return
            }
        }
    }

    override fun onShow() {
        (target as EditSpinner).hideSoftInput()
    }
}
