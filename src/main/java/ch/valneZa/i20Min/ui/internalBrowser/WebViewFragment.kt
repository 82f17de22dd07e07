/*
 * A navigation fragment that hosts a WebView. The WebView loads a URL from the navigation args,
 * passed through the Alchemer wrapper. The fragment shows or hides the app bar, the header and the
 * bottom bar with its back, forward, share and close buttons, depending on the internalBrowser,
 * fullscreen and singleWebView flags. onViewCreated sets up JavaScript, the jsBridge interface,
 * zoom, and clients that receive this fragment, then posts a PostLoadRunnable on the main-thread
 * handler. The page reloads on each loginState emission and on resume when showing about:blank.
 * The bottom bar's hide event recomputes the web view height.
 */
package ch.valneZa.i20Min.ui.internalBrowser

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.session.LoginViewModel
import app.ui.viewbinding.WebViewBinding
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.utils.ShareUtils
import ch.valneZa.i20Min.utils.StoryUrlUtils
import ch.valneZa.i20Min.widget.BottomBarBehavior
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unitystory.misc.extensions.destroyData
import com.google.android.gms.ads.MobileAds
import backpress.BackPressListener
import app.community.ButtonStyleType
import javax.inject.Inject
import navigation.BaseMainNavFragment
import overlay.OverlayLostGetFocusDelegate
import ch.valneZa.design.events.DesignSchemeUpdateEvent as SchemeEvents
import session.UserSessionInfoImpl
import survey.AlchemerUrlWrapper
import unnamed.setTintColorRes
import webview.AvatarChooserViewModel
import webview.IsPlayedCallback
import webview.PageLoadListener
import webview.PostLoadRunnable
import webview.WebChromeHandler
import webview.WebViewCallback
import dagger.Lazy

class WebViewFragment: BaseMainNavFragment<WebViewBinding>(WebViewBinding::inflate), BackPressListener {

    @Inject lateinit var userSessionInfo: UserSessionInfoImpl
    @Inject lateinit var overlayLostGetFocusDelegate: OverlayLostGetFocusDelegate
    @Inject lateinit var alchemerUrlWrapper: Lazy<AlchemerUrlWrapper>
    @Inject lateinit var jsBridge: JSBridge
    @Inject lateinit var storyUrlUtils: StoryUrlUtils
    @Inject lateinit var userAgentUtils: UserAgentUtils
    @Inject lateinit var unityTrackingManager: UnityTrackingManager
    @Inject lateinit var schemeEvents: SchemeEvents
    @Inject lateinit var shareUtils: ShareUtils
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Within this class it is only reset to null in onDestroyView.
     */
    private var cachedTranslationY: Float? = null
    /**
     * Set from the bottom bar's hide event and reset to null in onDestroyView, so null means no
     * hide event since the view was created.
     */
    private var cachedFlag: Boolean? = null

    private val loginViewModel: LoginViewModel by activityViewModels {
        viewModelFactory
    }
    /**
     * Parsed once on first access, so the fragment's arguments must already be set by then.
     */
    private val args by lazy { navArgs<WebViewFragmentArgs>().value }

    private val viewModel: AvatarChooserViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Runs posted work on the UI thread; onDestroyView removes every pending message, so nothing
     * posted runs against a destroyed binding.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private val webViewCallback = WebViewCallback(this)

    // Fits the web view between the app bar and the visible part of the bottom bar.
    fun adjustNestedWebViewHeight(): Float {
        // Example: root 2000, app bar 150, so 1850 is available. A bottom bar 120 high shifted
        // down 40 leaves 80 visible, giving 1850 - 80 = 1770. At a shift of 120 or more the web
        // view gets the full 1850.
        val translationY = binding.wfBottomNavigationView.translationY
        val bottomNavHeight = binding.wfBottomNavigationView.height
        val fwAppBarViewHeight = binding.fwAppBarView.height

        val availableHeight = binding.root.height - fwAppBarViewHeight
        val webViewHeight = if (translationY <= bottomNavHeight) {
            availableHeight - (bottomNavHeight - translationY.toInt())
        } else {
            availableHeight
        }
        binding.wfWebView.updateLayoutParams<ViewGroup.LayoutParams> {
            height = webViewHeight
        }
        // Returned so callers can keep the bar offset.
        return translationY
    }

    /**
     * The checks run in order and singleWebView comes last, so it overrides the other flags. With
     * no flag set, the views keep their layout visibility.
     */
    fun handleFullScreenParams() {
        mainNavViewModel.updateBottomNavigationVisibility(false)

        if (args.internalBrowser && !args.fullscreen) {
            binding.fwAppBarView.beVisible()
            binding.wfBottomNavigationView.beVisible()
        }

        if (args.fullscreen) {
            binding.fwAppBarView.beVisible()
            binding.wfHeaderTextView.beGone()
        }

        if (args.singleWebView) {
            binding.fwAppBarView.beGone()
            binding.wfHeaderTextView.beGone()
            binding.wfBottomNavigationView.beGone()
        }
    }

    private fun loadInitialUrl() {
        // A visible progress bar keeps overrideUrlLoading from sending links outside, so redirects
        // during this load stay in the web view.
        binding.wfProgressBar.progress = 0
        binding.wfProgressBar.beVisible()
        val url = getInitialUrl()
        val webView = binding.wfWebView
        webView.loadUrl(alchemerUrlWrapper.get().wrapUrl(url))
        // Clears the previous page's title until a new one is set.
        binding.wfHeaderTextView.setText(null)
    }

    /**
     * Enabled state and tint reflect the history only at call time. The back and forward listeners
     * below do not call this again themselves.
     */
    fun updateNavigationButtons() {
        binding.wfBrowserBackView.isEnabled = binding.wfWebView.canGoBack()
        binding.wfBrowserForwardView.isEnabled = binding.wfWebView.canGoForward()

        binding.wfBrowserBackView.setTintColorRes(
            if (binding.wfWebView.canGoBack()) R.color.black_background else R.color.black_disabled
        )

        binding.wfBrowserForwardView.setTintColorRes(
            if (binding.wfWebView.canGoForward()) R.color.black_background else R.color.black_disabled
        )
    }

    // The close button and the back key leave the browser.
    override fun onBackPressed(): Boolean = findNavController().popBackStack()

    override fun onDestroy() {
        // Released in onDestroy rather than onDestroyView, so focus stays held while the view is
        // recreated.
        overlayLostGetFocusDelegate.onFocusRelease(javaClass.name)
        super.onDestroy()
    }

    override fun onDestroyView() {
        cachedFlag = null
        binding.wfWebView.chromeClient.onDestroy()
        binding.wfWebView.destroyData()
        cachedTranslationY = null
        // The null token removes all callbacks and messages, including the PostLoadRunnable if it
        // has not run yet.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (view != null) {
            // A null URL means nothing has loaded yet, so no reload happens here.
            binding.wfWebView.url?.let {
                if (it.startsWith("about:blank")) {
                    loadInitialUrl()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        schemeEvents.updateColorSchema(
            if (args.isLifestyle) ButtonStyleType.LIFESTYLE
            else ButtonStyleType.NEWS
        )
        binding.wfWebView.apply {
            // The user agent is set before any page loads, so the first request already carries
            // it.
            userAgentUtils.setUserAgentString(binding.wfWebView, preferredLanguage = userSessionInfo.getPreferredLanguage())
            webViewClient = IsPlayedCallback(this@WebViewFragment)
            settings.minimumFontSize = 1
            webChromeClient = WebChromeHandler(this@WebViewFragment)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.javaScriptEnabled = true
            // Pages can reach this object from JavaScript under the name jsBridge.
            addJavascriptInterface(jsBridge, "jsBridge")
            MobileAds.registerWebView(this)
        }
        binding.wfWebView.onLoadListener = PageLoadListener(this@WebViewFragment)
        // Each error emission shows the same generic toast; the value itself is ignored.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.general_error, Toast.LENGTH_SHORT).show()
        }

        handleFullScreenParams()

        with(binding) {
            wfCloseButtonView.setOnClickListener {
                onBackPressed()
            }

            wfBrowserBackView.setOnClickListener {
                if (wfWebView.canGoBack()) {
                    wfWebView.goBack()
                }
            }

            wfBrowserShareView.setOnClickListener {
                shareUtils.shareUrl(requireContext(), binding.wfWebView.url)
            }

            wfBrowserForwardView.setOnClickListener {
                if (wfWebView.canGoForward()) {
                    wfWebView.goForward()
                }
            }
        }

        updateNavigationButtons()
        // LiveData delivers its current value when observed, so an existing login state triggers
        // the first load here. Each later change reloads the page from the start URL.
        loginViewModel.loginState.observe(viewLifecycleOwner) {
            loadInitialUrl()
        }

        // The cast throws if the bar's parent is not a CoordinatorLayout. Any other behavior type
        // simply skips the hide handling.
        val behavior = (binding.wfBottomNavigationView.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is BottomBarBehavior) {
            behavior.setHideEvent {
                cachedFlag = it
                adjustNestedWebViewHeight()
            }
        }

        // Posted rather than run directly, so it runs after the current main-thread work, once
        // view setup has finished.
        handler.post(PostLoadRunnable(this))
    }

    /**
     * Null when the navigation args carry no URL.
     */
    fun getInitialUrl() : String? {
        return args.url
    }

    // Opens links outside unless this is an internal or single web view or a page is still loading.
    fun overrideUrlLoading(view: WebView, url: String): Boolean {
        // runCatching is inline, so the returns inside leave this method directly. getOrDefault
        // only applies when an exception is thrown, and then true stops the WebView from loading
        // the link.
        return runCatching {
            when {
                // Example: internalBrowser false, singleWebView false, progress bar gone, so the
                // link opens outside and the method returns true.
                args.internalBrowser.not() && binding.wfProgressBar.visibility != View.VISIBLE && args.singleWebView.not() -> {
                    openUrl(url, false)
                    return true
                }
                else -> {
                    return false
                }
            }
        }.getOrDefault(true)
    }
}
