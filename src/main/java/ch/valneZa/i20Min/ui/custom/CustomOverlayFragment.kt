/*
 * Shows a web page in an overlay over a blurred copy of the window, with its layout picked from
 * the navigation arguments: a dialog, a regular panel, or a transparent variant with a floating
 * close button. The view model gets the arguments' elements in onViewCreated and then emits the
 * URL to load and whether the header close is enabled. Page scripts and page loads call back
 * through a JavaScript bridge and a web client, and both are given this fragment. Every close goes
 * through the activity's back press, and onBackPressed writes loginResult into the current back
 * stack entry's saved state under CUSTOM_LOGIN_RESULT_KEY.
 */
package ch.valneZa.i20Min.ui.custom

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import app.factory.Navigator
import app.overlay6.CustomOverlayArgs
import app.overlay6.CustomOverlayInflater
import app.overlay6.CustomOverlayWebClient
import app.overlay6.LoginOverlayViewModel
import app.overlay6.WallLoginBridge
import app.session.LoginViewModel
import app.ui.viewbinding.CustomOverlayBinding
import backpress.BackPressListener
import ch.valneZa.design.effects.SurfaceBlur
import ch.valneZa.design.effects.blur.model.BlurParams
import ch.valneZa.i20Min.base.R
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import javax.inject.Inject
import navigation.BaseMainNavFragment
import api.getData
import unnamed.setTintColor

class CustomOverlayFragment : BaseMainNavFragment<CustomOverlayBinding>(CustomOverlayInflater), BackPressListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so a new overlay instance gets a fresh view model.
     */
    internal val viewModel: LoginOverlayViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var navigation: Navigator

    @Inject
    lateinit var surfaceBlur: SurfaceBlur

    /**
     * Scoped to the activity, so its login status is shared with the activity's other screens and
     * not just this overlay.
     */
    private val secondaryViewModel: LoginViewModel by activityViewModels { viewModelFactory }
    internal val args by navArgs<CustomOverlayArgs>()
    /**
     * Becomes true only when the login observer sees a change from logged out to logged in; it is
     * read on back press.
     */
    private var loginResult = false

    /**
     * Both close buttons and the login observer leave through this same back path, and it does
     * nothing once the fragment has no activity.
     */
    internal fun close() {
        activity?.onBackPressed()
    }

    private fun isCloserAfterDeepLink(): Boolean = args.elements.isCloserAfterDeepLink

    override fun onBackPressed(): Boolean {
        // Store the login result in the current back stack entry's saved state
        findNavController().currentBackStackEntry?.savedStateHandle?.set(CUSTOM_LOGIN_RESULT_KEY, loginResult)
        // The result is stored before delegating, so it is in the saved state whatever the base
        // class does with the back press.
        return super<BaseMainNavFragment>.onBackPressed()
    }

    // Force a re-layout of the root view after a configuration change
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.invalidate()
        binding.root.requestLayout()
    }

    override fun onDestroyView() {
        // Releases the blurred drawable that surfaceBlur put here in onViewCreated before the base
        // class tears the view down.
        binding.cofBlurBackgroundImageView.setImageDrawable(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide scroll bar
        binding.cofScrollViewContainer.setScrollBarSize(0)

        // Blurs only when attached to an activity that has a window, and draws the result into the
        // background image view.
        activity?.window?.let {
            surfaceBlur.blur(BlurParams.Intense(it, binding.cofBlurBackgroundImageView, R.color.actionBackgroundBlur))
        }

        binding.cofWebView.apply {
            // Force dark applies only on API 29 and up and only when the WebView reports
            // FORCE_DARK; the strategy limits darkening to the page's own dark theme but is
            // skipped when unsupported, while FORCE_DARK_AUTO is still set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                        WebSettingsCompat.setForceDarkStrategy(
                            settings,
                            WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                        )
                    }
                    WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_AUTO)
                }
            }
        }

        // Transparent, so the blurred background shows through wherever the page has no background
        // of its own.
        binding.cofWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.cofWebView.settings.javaScriptEnabled = true
        binding.cofWebView.settings.domStorageEnabled = true
        // Page scripts reach WallLoginBridge as a global object named by
        // OVERLAY_JS_INTERFACE_NAME.
        binding.cofWebView.addJavascriptInterface(WallLoginBridge(this), OVERLAY_JS_INTERFACE_NAME)
        binding.cofWebView.webViewClient = CustomOverlayWebClient(this)

        // In dialog mode the scroll container is pinned to the top of the main container with
        // equal side margins; without a context the margins fall back to 0.
        if (args.isDialog) {
            (binding.cofScrollViewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                binding.cofTopContainer.setBackgroundResource(ch.valneZa.i20Min.R.color.customOverlayBackground)
                topToTop = binding.cofMainContainer.id
                with(context?.resources?.getDimensionPixelOffset(R.dimen.gdpr_dialog_margins) ?: 0) {
                    leftMargin = this
                    rightMargin = this
                }
                binding.root.requestLayout()
            }
        } else {
            binding.cofContentContainer.beVisible()
        }
        val trackerInfo = args.elements
        // Transparent variant: rounded transparent container without padding, header hidden,
        // floating close shown and tinted only when a tint exists for the current dark mode, and
        // the web view widened to 100% of its constraints.
        if (trackerInfo.isTransparency) {
            with(binding) {
                cofContentContainer.apply {
                    setBackgroundResource(R.drawable.custom_overlay_container_round_transparent)
                    setPadding(0)
                }
                cofTopContainer.beGone()
                cofCloseImageViewOverlay.apply {
                    trackerInfo.getButtonTintColor(context.isDarkMode())?.let { setTintColor(it) }
                    this.beVisible()
                }
                cofWebView.layoutParams
                    ?.let { it as? ConstraintLayout.LayoutParams }
                    ?.matchConstraintPercentWidth = 1F
                cofWebView.requestLayout()
            }
        }

        // The run receiver goes unused, and the elements are handed on directly so the view model
        // can start emitting content.
        trackerInfo.run { viewModel.onViewCreated(trackerInfo) }

        // The header close closes as back does (the activity's back stores the result through
        // onBackPressed); the floating close is also tracked by the view model.
        binding.cofCloseImageView.setOnClickListener { close() }
        // Unlike the header close, the floating close tells the view model before closing.
        binding.cofCloseImageViewOverlay.setOnClickListener { viewModel.onClose(); close() }

        // Snapshot taken once at view creation, and a missing value counts as logged out.
        val wasLoggedIn = secondaryViewModel.loginStatus.value?.let { getData(it) == true } ?: false

        // LiveData sends its current value on subscribe. If the user was already logged in,
        // wasLoggedIn is true and nothing closes; if the snapshot was logged out, a later
        // logged-in value sets loginResult and closes.
        secondaryViewModel.loginStatus.observe(
            viewLifecycleOwner,
            Observer { response ->
                // close the overlay once the user has logged in
                if (!wasLoggedIn && getData(response) == true) {
                    loginResult = true
                    close()
                }
            })

        viewModel.isCloseEnabled.observe(viewLifecycleOwner, Observer { enabled: Boolean -> binding.cofCloseImageView.isEnabled = enabled })

        // Each emitted URL replaces what the web view shows.
        viewModel.content.observe(viewLifecycleOwner, Observer { url: String -> binding.cofWebView.loadUrl(url) })

        // Styles the floating close with equal top and right margins, a round background, even
        // padding and the primary colour; it is skipped when there is no context or the params are
        // not ConstraintLayout params.
        context?.let { context ->
            // overlay button css
            val closeImageViewParams = binding.cofCloseImageViewOverlay.layoutParams
            (if (closeImageViewParams is ConstraintLayout.LayoutParams) closeImageViewParams else null)?.let { layoutParams ->
                context.resources?.let { resources ->
                    val sizeMargin = resources.getDimensionPixelOffset(ch.valneZa.i20Min.R.dimen.custom_overlay_close_margins)
                    context.resources?.let { resources ->
                        val sizeBorder = resources.getDimensionPixelOffset(ch.valneZa.i20Min.R.dimen.custom_overlay_close_paddings)
                        layoutParams.topMargin = sizeMargin
                        layoutParams.rightMargin = sizeMargin
                        binding.cofCloseImageViewOverlay.setBackgroundResource(ch.valneZa.i20Min.R.drawable.ic_close_background)
                        binding.cofCloseImageViewOverlay.setPaddingRelative(sizeBorder, sizeBorder, sizeBorder, sizeBorder)
                        binding.cofCloseImageViewOverlay.layoutParams = layoutParams
                        binding.cofCloseImageViewOverlay.setColorFilter(ContextCompat.getColor(context, R.color.colorArcPrimary))
                    }
                }
            }
        }
    }

    companion object {
        const val OVERLAY_JS_INTERFACE_NAME = "customOverlayJSCallback"
        /**
         * Reuses the key from app.overlay2 so whoever reads the saved state finds the result under
         * the same name.
         */
        const val CUSTOM_LOGIN_RESULT_KEY = app.overlay2.CUSTOM_LOGIN_RESULT_KEY
    }
}
