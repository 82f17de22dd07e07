/*
 * Shows a full-screen or dialog-style overlay whose HTML comes from the overlay view model and
 * renders in a WebView over a blurred capture of the activity's root view. The page talks back
 * through ZephrJsBridge, and ZephrWebViewClient reveals the content container and routes links.
 * Both helpers reach into this fragment's args, navigation, binding and view model. While the
 * overlay is open, it watches the activity-scoped login state. On close it writes whether a login
 * succeeded into the previous back stack entry under ZEPHR_LOGIN_RESULT_KEY.
 */
package ch.valneZa.i20Min.ui.zephr

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ch.valneZa.i20Min.R
import api.ApiResponse as Result
import app.session.LoginViewModel as UserSessionViewModel
import ch.valneZa.i20Min.base.ui.StickyFragment
import ch.valneZa.i20Min.databinding.ZephrOverlayFragmentBinding
import app.factory.Navigator
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry
import ch.valneza.unitystory.misc.extensions.rootView
import javax.inject.Inject
import navigation.BaseMainNavFragment
import unnamed.setTintColor

class ZephrOverlayFragment :
    BaseMainNavFragment<ZephrOverlayFragmentBinding>(ZephrOverlayFragmentBinding::inflate),
    StickyFragment{

    @Inject lateinit var navigation: Navigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Not private because ZephrJsBridge reports button clicks to it; args and navigation are also
     * read by the bridge and the web client.
     */
    val overlayViewModel by viewModels<ZephrOverlayViewModel> { viewModelFactory }
    /**
     * Activity-scoped, so it sees login results produced by the login screen opened from this
     * overlay.
     */
    private val userSessionViewModel by activityViewModels<UserSessionViewModel> { viewModelFactory }
    val args by navArgs<ZephrOverlayFragmentArgs>()
    /**
     * Starts false and is only ever set to true by the login-state observer, so one successful
     * login keeps it true until the overlay closes.
     */
    private var loginResult: Boolean = false

    companion object {
        /**
         * Page scripts reach ZephrJsBridge as a global object with this name.
         */
        const val ZEPHR_JS_INTERFACE_NAME = "zephrOverlayJSCallback"
        /**
         * Key read from the savedStateHandle of the screen that opened the overlay.
         */
        const val ZEPHR_LOGIN_RESULT_KEY = "ZephrOverlayFragment.LOGIN_RESULT_KEY"
    }

    /**
     * Hands the result to the screen below (the entry that opened the overlay) and pops the
     * overlay. Both close buttons, the JS bridge and the web client close through here.
     */
    override fun onBackPressed(): Boolean {
        // If there is no previous entry, no result is written and the pop below decides the
        // outcome alone.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set(ZEPHR_LOGIN_RESULT_KEY, loginResult)
        }
        return findNavController().popBackStack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forces a fresh measure and redraw of the whole layout for the new configuration.
        binding.root.invalidate()
        binding.root.requestLayout()
    }

    override fun onDestroyView() {
        // Drops the blurred capture before the views are destroyed.
        binding.zofBlurBackgroundImageView.setImageDrawable(null)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.zofScrollViewContainer.scrollBarSize = 0
        activity?.also { activity ->
            activity.rootView?.also { rootView ->
                val blurImageView = binding.zofBlurBackgroundImageView
                // Any failure while capturing or blurring is only logged, so the overlay still
                // opens, just without a blurred background.
                try {
                    Blurry.with(blurImageView.context)
                        .radius(3)
                        .sampling(24)
                        .capture(rootView)
                        .into(blurImageView)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        with(binding) {
            // Dark rendering is configured only on API 29+ with WebView support; where possible it
            // relies only on the page's own dark theme, not on automatic darkening.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)
            ) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
                    WebSettingsCompat.setForceDarkStrategy(
                        zofWebView.settings,
                        WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY
                    )
                }
                WebSettingsCompat.setForceDark(zofWebView.settings, WebSettingsCompat.FORCE_DARK_AUTO)
            }
            // A transparent WebView lets the views behind it show through wherever the page has no
            // background.
            zofWebView.setBackgroundColor(Color.TRANSPARENT)
            zofWebView.settings.javaScriptEnabled = true
            zofWebView.settings.domStorageEnabled = true
            // Needs JavaScript enabled above, otherwise the page cannot call the bridge.
            zofWebView.addJavascriptInterface(
                ZephrJsBridge(this@ZephrOverlayFragment),
                ZEPHR_JS_INTERFACE_NAME
            )
            zofWebView.webViewClient = ZephrWebViewClient(this@ZephrOverlayFragment)
        }

        // Dialog mode pins the scroll container to the main container's top with side margins (0
        // without a context). The content container stays hidden until the web client shows it
        // after the page finishes or fails. requestLayout applies the params changed in place.
        if (args.isDialog){
            with(binding.zofScrollViewContainer.layoutParams as ConstraintLayout.LayoutParams){
                binding.zofTopContainer.setBackgroundResource(R.color.zephrBackground)
                topToTop = binding.zopMainContainer.id
                val margin = context?.resources?.getDimensionPixelOffset(R.dimen.margin_normal)?:0
                leftMargin = margin
                rightMargin = margin
            }
            binding.root.requestLayout()
        }else binding.zofContentContainer.beVisible()

        // In transparency mode the top container (holding zofCloseImageView) is hidden. The
        // floating close button replaces it, tinted for the current light or dark mode when
        // elements supply a color, and the WebView takes the full width.
        if (args.elements.isTransparency) {
            binding.zofContentContainer.setBackgroundResource(R.color.transparent)
            binding.zofContentContainer.setPadding(0,0,0,0)
            binding.zofTopContainer.beGone()
            binding.zofCloseImageViewOverlay.let {
                args.elements.getButtonTintColor(it.context.isDarkMode())?.let { color ->
                    it.setTintColor(color)
                }
                it.beVisible()
            }
            (binding.zofWebView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                matchConstraintPercentWidth = 1f
            }
            binding.zofWebView.requestLayout()
        }

        overlayViewModel.onViewCreated(args.elements)
        binding.zofCloseImageView.setOnClickListener { onBackPressed() }

        binding.zofCloseImageViewOverlay.setOnClickListener { onBackPressed() }

        // success is the login data at view creation; if it was already true, any later emission
        // sets loginResult. Otherwise only an emission that is Success with data true sets it.
        userSessionViewModel.loginState.value?.data.let { success ->
            userSessionViewModel.loginState.observe(viewLifecycleOwner,
                Observer{ liveData ->
                    if (success == true || (liveData is Result.Success && liveData.data == true)) loginResult = true})
        }

        // Affects only the top close button; the floating overlay button is not tied to this flag.
        overlayViewModel.isCloseEnabled.observe(viewLifecycleOwner,
            Observer{ isEnabled ->
                binding.zofCloseImageView.isVisible = isEnabled })

        // Each emission replaces the whole page; with a null base URL, relative links in the HTML
        // have nothing to resolve against.
        overlayViewModel.content.observe(viewLifecycleOwner,
            Observer { content ->
                binding.zofWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
            })

        // Styles the floating close button whether or not it is shown. If the context or the
        // ConstraintLayout params are missing, it keeps its layout defaults.
        context?.let { context ->
            (binding.zofCloseImageViewOverlay.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                context.resources?.getDimensionPixelOffset(R.dimen.zephr_close_margins)?.let { margins ->
                    context.resources?.getDimensionPixelOffset(R.dimen.zephr_close_paddings)?.let { paddings ->
                        layoutParams.apply {
                            topMargin = margins
                            rightMargin = margins
                        }

                        binding.zofCloseImageViewOverlay.apply {
                            setBackgroundResource(R.drawable.ic_close_background)
                            setPaddingRelative(
                                paddings,
                                paddings,
                                paddings,
                                paddings
                            )
                            // Reassigning the params makes the new margins take effect.
                            setLayoutParams(layoutParams)
                            setColorFilter(ContextCompat.getColor(context, R.color.colorArcPrimary))
                        }
                    }
                }
            }
        }
    }
}
