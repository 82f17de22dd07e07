/*
 * Runs one of three actions chosen by the kind given at construction, casting target and parameter
 * to the types that branch needs; a mismatch throws ClassCastException.
 */
package app.bridge

import android.view.View
import android.webkit.WebView
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.push.service.PushMessagingService

class ActionDispatcher(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?) = when (kind) {
        0 -> {
            val activity = target as MainActivity
            val animaticId = param as String
            val cta = activity.binding.amTopContainer.findViewWithTag<View>(animaticId)
            // Clearing the tag after showing the menu means a repeated call with the same id finds
            // no view and does nothing.
            cta?.let {
                activity.binding.menuOverlay.showMenuOn(it)
                it.tag = null
            }
            Unit
        }

        1 -> PushMessagingService.handleNewToken(target as PushMessagingService, param as String)

        else -> {
            val fragment = target as StoryDetailsFragment
            val argJavaScriptUrl = param as String
            fragment.view?.findViewById<WebView>(R.id.ad_web_view)?.loadUrl(argJavaScriptUrl)
            Unit
        }
    }
}
