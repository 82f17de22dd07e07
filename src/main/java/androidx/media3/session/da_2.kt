/*
 * Runs one of five deferred actions, chosen by kind, and casts its two stored arguments to the
 * types that action needs. Kinds 0 to 3 each hand both arguments to a single call. Any other kind
 * starts an "inapp" request through a crash guard.
 */
package androidx.media3.session

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder
import com.mousebird.maply.LayerThread
import java.util.ArrayList

class da_2(
  val kind: Int,
  val arg0: Any,
  val arg1: Any,
) : Runnable {
  override fun run() {
    // Every branch casts arg0 and arg1 without a check, so an instance built with a kind and
    // arguments that do not match throws ClassCastException when it runs.
    when (kind) {
      0 -> {
        val self = arg0 as pa_2
        val info = arg1 as xf_2
        self.x(null, info)
      }
      1 -> {
        val tag = arg0 as String
        val violation = arg1 as Violation
        FragmentStrictMode.a(tag, violation)
      }
      2 -> {
        val viewHolder = arg0 as AdViewHolder
        val item = arg1 as ArticleTeaser
        AdViewHolder.bindTeaser(viewHolder, item)
      }
      3 -> {
        val listener = arg0 as LayerThread
        val sharedQueue = arg1 as LayerThread
        LayerThread.e(listener, sharedQueue)
      }
      else -> {
        val billingClientImpl = arg0 as xn.i_2
        val listener = arg1 as Runnable
        // skipped while the class is flagged as crashing
        if (!ko.a_2.isObjectCrashing(xn.i_2::class.java)) {
          try {
            // The request gets a new ArrayList copied from r, so later changes to r do not reach
            // it; if the call throws, the throwable goes to the guard and is not rethrown.
            billingClientImpl.a(
              "inapp",
              ArrayList(billingClientImpl.r),
              listener,
            )
          } catch (t: Throwable) {
            ko.a_2.handleThrowable(t, xn.i_2::class.java)
          }
        }
      }
    }
  }
}
