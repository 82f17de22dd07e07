package app.adapters

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.viewbinding.WebCustomTabFragmentBinding
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import ch.valneza.unitystory.ui.keyboard.KeyboardEventListener
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import backpress.BackPressListener
import session.UserSessionInfoImpl
import selvivik.MainNavViewModel

class FrontTabFragment : BaseVideoFragment<WebCustomTabFragmentBinding>(WebCustomTabFragmentBinding::inflate), BackPressListener {

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var userSessionInfo: UserSessionInfoImpl

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: MainNavViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    val frontTabViewModel: FrontTabViewModel by viewModels { viewModelFactory }

    /**
     * Runs when a show or hide transaction toggles this fragment. Only re-showing it notifies the
     * view model, which may push reload scripts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The user has selected our tab again. Decide if we need to refresh the view or not.
        if (!hidden) {
            frontTabViewModel.onTabClicked()
        }
    }

    /**
     * Only an AppCompatActivity host gets a keyboard listener. A new one is attached on every
     * resume and bound to the fragment lifecycle.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            KeyboardEventListener(appCompatActivity, lifecycle, keyboardListener)
        }
    }

    /**
     * A load error of the page itself goes to the view model. It sets the error state and marks the
     * page to be reloaded on the next trigger.
     */
    private class ErrorReportingWebViewClient(val fragment: FrontTabFragment) : WebViewClient() {

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            //handle any network error here
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) fragment.frontTabViewModel.onReceivedError()
        }
    }

    private val keyboardListener: (Boolean, Int) -> Unit = WebViewMarginUpdater(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.wctfWebView) {
            // The user agent and client are set before the observers below. The page-load LiveData
            // already holds the page from the view model's init, so loadUrl may run as soon as it
            // is observed.
            userAgentUtils.setUserAgentString(this, userAgentInfo = userSessionInfo.userAgentInfo)
            webViewClient = ErrorReportingWebViewClient(this@FrontTabFragment)
        }

        // If this LiveData already holds a value, it is delivered on observe, which reloads the
        // page once more.
        userSessionInfo.loginStateObservable.observe(viewLifecycleOwner) { frontTabViewModel.onLoginStateChanged() }

        frontTabViewModel.getLoadPageObservable().observe(viewLifecycleOwner) { customTabPage ->
            binding.wctfWebView.loadUrl(customTabPage.url, customTabPage.headers)
        }

        // Each action runs as JavaScript in the current page, in list order (a param without one
        // runs nothing). Its result is ignored.
        frontTabViewModel.reloadWithParams.observe(viewLifecycleOwner) { reloadParams ->
            reloadParams.forEach { customTabParams ->
                customTabParams.action?.let { binding.wctfWebView.evaluateJavascript(it, null) }
            }
        }

        // A null error clears the error state.
        frontTabViewModel.getErrorLiveData().observe(viewLifecycleOwner) { error -> onErrorStateChanged(error?.errorType) }

        // This is tied to the fragment's lifecycle, not the view's, so it keeps collecting across
        // view recreation.
        lifecycleScope.launch {
            viewModel.openNotificationTypeFlow.collect()
        }

        // Each network state goes to the view model, which reloads a page that failed once the
        // network is back.
        viewLifecycleOwner.lifecycleScope.launch {
            networkChangeReceiver.networkState.collect(BooleanFlowCollector(this@FrontTabFragment))
        }

        viewModel.userTappedMySportsTabLD.observe(viewLifecycleOwner) { event ->
            if (event.handled) {
                binding.wctfWebView.onResume()
            }
        }
    }

    /** The web tab shows one page and no categories, so there is no category tab to open. */
    override fun openTab(categoryToNavigate: CategoryNavigation) {}

    override fun onBackPressed(): Boolean = super<BaseVideoFragment>.onBackPressed()

    /** An error blanks the page (a null type clears the state and leaves the page as it is). */
    private fun onErrorStateChanged(errorType: Int?) {
        if (errorType != null && isAdded) {
            binding.wctfWebView.loadUrl("about:blank")
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
