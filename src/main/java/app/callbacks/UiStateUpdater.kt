/*
 * Applies a state change to one of three targets chosen by kind. Kind 0 swaps the video player for
 * a web view showing HTML. Kind 1 refreshes the bottom navigation and the login-dependent helpers
 * in MainActivity. Every other kind casts target to AvatarChooserFragment and shows an error state
 * there.
 */
package app.callbacks

import android.content.res.ColorStateList
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment
import ch.valneza.unity.ui.R as UnityUiR
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.feature.webview.FeedWebView
import app.navigation.updateProfileTab
import api.ApiResponse
import api.getData

class UiStateUpdater(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> with(target as ch.valneZa.i20Min.video.ui.UnityVideoViewFragment) {
                // The controls and player are hidden before the web view is shown, and the sticky
                // setting gets a fixed 16/9f ratio, about 1.78.
                binding.vvfControlsPanel.beGone()
                binding.vvfJwPlayerView.beGone()
                setVideoPlayerStickyIfNeed(16 / 9f)
                binding.vvfItemWebView.beVisible()
                // The value is loaded as UTF-8 HTML into the inner FeedWebView; if no view with
                // that id is found, the load is skipped.
                binding.vvfItemWebView.findViewById<FeedWebView?>(UnityUiR.id.iwWebView)
                    ?.loadDataWithBaseURL(
                        "",
                        value as String,
                        "text/html",
                        "UTF-8",
                        ""
                    )
            }
            1 -> with(target as MainActivity) {
                // A null response and null data both give false; for example, a null value passes
                // false to updateProfileTab.
                val data = (value as ApiResponse<Boolean?>?)?.let { getData(it) } ?: false
                binding.bottomNavigationView.updateProfileTab(
                    data,
                    sessionViewModel.currentUser.getAvatar(),
                    sessionViewModel.currentUser.getNickname(),
                    currentVisibleMenuItemId(),
                    gamificationManager
                )
                binding.bottomNavigationView.applyValsavel(
                    valsavelViewModel.miniValsavelEnabled.value,
                    sessionViewModel.currentUser.isLoggedIn()
                )

                // This reads the response again instead of using data, and any result other than
                // true, including a null value, runs the logout path.
                if (value?.getData() == true) {
                    gamificationManager.onLogin()
                    voiceBetaOverlay.onLogin()
                } else {
                    gamificationManager.onLogout()
                    voiceBetaOverlay.loggedIn = false
                }
            }
            else -> with(target as AvatarChooserFragment) {
                val message = value as String?
                binding!!.acfProgressBar.beGone()
                binding!!.upfEditProfile.isEnabled = true
                // Without a context, neither the error-colored stroke nor the message is applied,
                // yet the progress bar is still hidden and editing is re-enabled. A null message
                // leaves the error text view untouched.
                context?.let { ctx ->
                    binding!!.acfTakePhotoButton.strokeColor = ColorStateList.valueOf(
                        t0.a_2.getColor(ctx, R.color.errorTextColor)
                    )
                    message?.let {
                        binding!!.acfErrorTextView.text = it
                        binding!!.acfErrorTextView.beVisible()
                    }
                }
            }
        }
    }
}
