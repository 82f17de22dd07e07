package app.callbacks

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.valneZa.i20Min.video.ui.VideoChannelFragment
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.p_2
import io.flutter.plugins.webviewflutter.x1_2

// Which callback applies depends on the type of the target this instance wraps.
class FragmentActionRouter(private val target: Any) :
  SwipeRefreshLayout.OnRefreshListener,
  BasicMessageChannel.MessageHandler<Any?>,
  n2.x_2<k2.i1_2> {
  // Passes the wrapped device info to the listener.
  override fun invoke(p0: k2.i1_2) {
    p0.onDeviceInfoChanged(target as k2.o_2)
  }

  // Sets the web chrome client of a web view and replies with the result or the wrapped error.
  override fun onMessage(p0: Any?, p1: BasicMessageChannel.Reply<Any?>) {
    // Any failure inside setWebChromeClient is caught and replied as an error; only the argument
    // casts below can throw out of this method.
    val instance = target as x1_2
    var reply: ArrayList<Any?> = ArrayList()
    val argList = p0 as ArrayList<*>
    val identifierArg = argList[0] as Number?
    val clientArg = argList[1] as Number?
    try {
      instance.setWebChromeClient(identifierArg?.toLong(), clientArg?.toLong())
      // A successful reply is a one-element list holding null.
      reply.add(0, null)
    } catch (error: Throwable) {
      // On failure the whole reply becomes the list built from the error.
      reply = p_2.a(error)
    }
    p1.reply(reply)
  }

  // Refreshes the channel and tracks the category switch while the fragment is still shown.
  override fun onRefresh() {
    val fragment = target as VideoChannelFragment
    // Skips refreshing and tracking once the fragment is detached or its activity is finishing.
    if (!fragment.isAdded || fragment.activity?.isFinishing == true) {
      return
    }
    fragment.viewModel.refresh()
    // Tracking runs only when a category item is present.
    fragment.viewModel.getCategoryItem()?.let { item ->
      fragment.trackCIM.get().trackCategorySwitch(item.name)
      fragment.pageViewTracker.get().trackPageView()
    }
  }
}
