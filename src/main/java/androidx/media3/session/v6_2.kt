/*
 * Runnable that performs one of four deferred actions chosen by a, with b and c cast to the types
 * that case needs.
 */
package androidx.media3.session

import android.os.Handler
import androidx.media3.session.legacy.MediaSessionCompat
import androidx.media3.session.legacy.x1_2
import kotlinx.coroutines.launch
import org.prebid.mobile.rendering.listeners.AdIdFetchListener
import org.prebid.mobile.rendering.utils.helpers.AdIdManager
import scopedcallbacks.CallbackDispatcher
import scopedcallbacks.DispatchCallbackBlock
import workmodel.WorkToken
import workscheduling.StopWorkTask

class v6_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : java.lang.Runnable {

  override fun run() {
    when (a) {
      0 -> {
        val controller = b as l7_2
        // The compat controller is stored on controller before its callback is registered, on the
        // handler taken from controller.w().
        val compatController = x1_2(controller.a_5, c as MediaSessionCompat.Token)
        controller.i = compatController
        val handler: Handler = controller.w().e
        compatController.registerCallback(controller.e, handler)
      }
      // Passes 3 as stopWork's second argument along with token c.
      1 -> {
        (b as StopWorkTask).launcher.stopWork(c as WorkToken, 3)
      }
      2 -> {
        AdIdManager.a(b as AdIdManager.FetchAdIdInfoTask, c as AdIdFetchListener)
      }
      else -> {
        (b as CallbackDispatcher).scope.launch(block = DispatchCallbackBlock(c as Function1<*, *>, null))
      }
    }
  }
}
