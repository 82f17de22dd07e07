/*
 * Wraps one captured object behind several callback interfaces: a format support check, a video
 * surface update, a download listener factory, removal of an observer, bottom navigation selection
 * and a reply. Each method casts the object to its own type.
 */
package androidx.media3.session

import ads.FullscreenAdCallback
import android.os.RemoteException
import android.view.MenuItem
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.FrontRootTabFragment
import config.AppVariant
import navigation.AppNavigator
import org.prebid.mobile.rendering.loading.FileDownloadListener
import org.prebid.mobile.rendering.sdk.JSLibraryManager
import org.prebid.mobile.rendering.sdk.scripts.DownloadListenerCreator

class g6_2(val captured: Any) :
  c6_2,
  d3.l0_2,
  f0.j_2,
  com.google.android.material.navigation.o_2,
  w40.d_2,
  DownloadListenerCreator {
  /**
   * Maps the boolean support check to 1 or 0.
   */
  override fun a(candidate: Any?): Int =
    if ((candidate as d3.a0_2).isFormatFunctionallySupported(captured as androidx.media3.common.b_2))
      1
    else
      0

  @Throws(RemoteException::class)
  override fun b(
    target: g0_2,
    seq: Int,
  ) {
    val controller = (captured as i6_2).a
    target.setVideoSurface(controller.c, seq, controller.y)
  }

  override fun create(s: String): FileDownloadListener = JSLibraryManager.a(captured as JSLibraryManager, s)

  override fun dispose() {
    val observer = captured as Function2<*, *, *>
    // The observer is removed from the shared collection h while holding lock c, and h is replaced
    // by a new collection without it.
    synchronized(f0.z_2.c) {
      f0.z_2.h = f0.z_2.h.minus(observer)
    }
  }

  override fun onNavigationItemSelected(it: MenuItem): Boolean {
    val activity = captured as MainActivity

    // The menu overlay and any front tab overlay are closed before the selected item is handled,
    // whichever item was picked.
    if (activity.binding.menuOverlay.isShow) {
      activity.binding.menuOverlay.closeMenu(true)
    }

    (activity.getCurrentFragment() as? FrontRootTabFragment)?.closeOverlay()

    // In the variant checked here, picking the front item shows a fullscreen ad and returns true
    // at once, and the activity's own handler is not called.
    return if (AppVariant.isLessentielVersion() && it.itemId == R.id.front) {
      activity.fullscreenAdsManager.tryToDisplay(FullscreenAdCallback(activity, it))
      true
    } else {
      // A logged-out user who picks profile is sent to login, and the activity's handler still
      // runs and decides the return value.
      if (it.itemId == R.id.profile && !activity.sessionViewModel.userSession.isLoggedIn) {
        (activity.navigator.get() as AppNavigator).login()
      }
      activity.onNavigationItemSelected(it)
    }
  }

  override fun reply(arg: Any?) {
    (captured as io.flutter.plugins.webviewflutter.l0_2).reply(arg as String?)
  }
}
