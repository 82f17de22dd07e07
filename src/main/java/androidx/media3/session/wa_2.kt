/*
 * Routes three callbacks to the single object a, cast per entry point: previous-track seeking,
 * vendor item clicks and file-chooser results.
 */
package androidx.media3.session

import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import activityresult.ResultCallback
import androidx.activity.result.ActivityResult
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.onetrust.otpublishers.headless.UI.viewmodel.c_2
import filechooser.FileChooserState

class wa_2(@JvmField val a: Any?) : yb_2, OTVendorUtils.ItemListener, ResultCallback {

  override fun a(value: d9_2?) {
    (a as zb_2).g.t.seekToPrevious()
  }

  override fun onActivityResult(obj: Any?) {
    val result = obj as ActivityResult
    val resultCode = result.resultCode
    val state = a as FileChooserState
    // Only a result code of -1 refreshes state.results; otherwise the previously stored results
    // are delivered.
    if (resultCode == -1) {
      state.results = WebChromeClient.FileChooserParams.parseResult(resultCode, result.data)
    }
    val callback: ValueCallback<*>? = state.filePathCallback
    if (callback != null) {
      state.filePathCallback?.onReceiveValue(state.results)
    }
    // Cleared after delivery so the same callback is not invoked again by a later result.
    state.filePathCallback = null
  }

  override fun onItemClick(key: String, checked: Boolean) {
    c_2.a(a as c_2, key, checked)
  }
}
