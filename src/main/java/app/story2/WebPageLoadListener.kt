/*
 * Hides the in-story progress bar once the web view finishes loading a page.
 */
package app.story2

import android.view.View
import android.webkit.WebView
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.ui.feature.webview.OnPageLoadListener
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding

final class WebPageLoadListener(val fragment: StoryDetailsFragment) : OnPageLoadListener {

    override fun onFinished(webView: WebView) {
        // Checked first, so a load that finishes after the fragment has left its activity leaves
        // the binding untouched.
        if (this.fragment.isAdded) {
            val root: View = (this.fragment.binding as UnitystoryDetailsFragmentBinding).insProgressBar.root
            root.visibility = View.GONE
        }
    }
}
