/*
 * Acts as a click listener whose behavior depends on type. Type 0 passes a lambda target to
 * NewCommentViewHolder.onClickAction, 1 steps back in a BrowserActivity's web view, 2 triggers an
 * onboarding action and 3 delegates to AdBaseDialog. Any other type runs the settings contact
 * flow. Casts are unchecked, so a wrong target throws.
 */
package ch.valneza.unity.comments.ui.viewholders

import android.view.View
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment
import app.notifications.OnboardingDialog
import org.prebid.mobile.rendering.interstitial.AdBaseDialog
import tv.melsadex.sdk.utils.browser.BrowserActivity

/** Click listener that dispatches to one of several click handlers, selected by [type]. */
class MultiClickListener(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                NewCommentViewHolder.onClickAction(target as () -> Unit, view)
            }
            1 -> {
                val activity = target as BrowserActivity
                // Goes back only when the web view has history; otherwise the click does nothing.
                // A null webView throws at the !! operator.
                if (activity.webView!!.canGoBack()) {
                    activity.webView!!.goBack()
                }
            }
            2 -> (target as OnboardingDialog).onActionClicked()
            3 -> AdBaseDialog.handleClick(target as AdBaseDialog, view)
            else -> {
                val fragment = target as AppSettingsFragment
                // The contact is tracked before either route is taken.
                fragment.trackMeta.get().trackContact()
                val mailgunConfig = fragment.configProvider.getMailgunConfig()
                // A missing config, a null flag or a flag that is not true falls through to the
                // e-mail route below.
                if (mailgunConfig != null) {
                    val enabled = mailgunConfig.enabled
                    // Support requests go through Mailgun when it is enabled, otherwise by e-mail
                    if (enabled != null && enabled.toBoolean()) {
                        fragment.navigator.openMailgunSupport()
                        fragment.pageViewTracker.get().trackPageView()
                        // Returning here skips both the support e-mail and its tracking.
                        return
                    }
                }
                fragment.intentUtils.sendSupportEmail(fragment.activity)
                // The tracked label joins the page title prefix and the Settings string with a
                // single space.
                fragment.unityTrackingManager.trackEmail(
                    fragment.getString(R.string.pageTitlePrefix) + " " +
                        fragment.getString(ch.valneZa.i20Min.base.R.string.Settings)
                )
            }
        }
    }
}
