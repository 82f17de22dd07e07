package ch.valneZa.i20Min.ui.overlays

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.overlay3.ClickHandler
import app.overlay3.OverlayBindingInflater
import app.overlay3.WebViewOverlayDialogFragmentArgs
import app.ui.viewbinding.WebViewOverlayBinding
import backpress.BackPressListener
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject
import navigation.BaseMainNavFragment
import session.UserSessionInfoImpl

/**
 * Login overlay: shows the page of its "url" argument in a WebView and closes itself once the user
 * is logged in or taps close (ClickHandler kind 0).
 */
class WebViewOverlayDialogFragment :
    BaseMainNavFragment<WebViewOverlayBinding>(OverlayBindingInflater.inflater), BackPressListener {

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    @Inject
    lateinit var userSessionInfo: UserSessionInfoImpl

    private val args: WebViewOverlayDialogFragmentArgs by navArgs()

    /** True while the overlay is shown; the close paths set it back to false. */
    var overlayActive: Boolean = false

    override fun onBackPressed(): Boolean = super<BaseMainNavFragment>.onBackPressed()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        overlayActive = true
        unityTrackingManager.trackOverlay("loginoverlay_display")
        binding.wvoWebView.settings.javaScriptEnabled = true
        binding.wvoWebView.settings.domStorageEnabled = true
        binding.wvoWebView.loadUrl(args.url)
        binding.wvoCloseImageView.setOnClickListener(ClickHandler(this, 0))
        // Once the user is logged in, the overlay closes itself.
        userSessionInfo.loginStateObservable.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                onCloseRequested(loggedIn)
                findNavController().navigateUp()
            }
        }
    }

    /** Called once the login state turns true, just before the overlay navigates up. */
    fun onCloseRequested(loggedIn: Boolean) {
        if (loggedIn) unityTrackingManager.trackOverlay("loginoverlay_login")
        overlayActive = false
    }

    override fun onDestroyView() {
        binding.wvoWebView.destroy()
        super.onDestroyView()
    }

    companion object
}
