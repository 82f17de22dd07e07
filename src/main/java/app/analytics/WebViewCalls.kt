package app.analytics

import android.net.Uri
import app.sdk.webview.WebViewMethod

/**
 * Every method casts target to ServiceLifecycleManagerImpl, so other implementations throw
 * ClassCastException. setViewId alone calls the core directly, outside trackApiCall.
 */
internal object WebViewCalls {
	/**
	 * Summary: Sets the referrer.
	 */
	internal fun setReferrer(target: ServiceLifecycleManager, uri: Uri?) {
		// Goes through trackApiCall like setTitle and setUrl, using SetReferrerAction2 instead of
		// a lambda.
		trackApiCall(target as ServiceLifecycleManagerImpl, WebViewMethod.SET_REFERRER, SetReferrerAction2(target, uri))
	}

	/**
	 * Summary: Sets the view id.
	 * Params: viewId - The view id to be used.
	 */
	internal fun setViewId(target: ServiceLifecycleManager, viewId: String?) {
		(target as ServiceLifecycleManagerImpl).core.setViewId(viewId)
	}

	/**
	 * Summary: Sets the title.
	 */
	internal fun setTitle(target: ServiceLifecycleManager, title: String?) {
		trackApiCall(target as ServiceLifecycleManagerImpl, WebViewMethod.SET_TITLE) { target.core.setTitle(title) }
	}

	/**
	 * Summary: Sets the url.
	 */
	internal fun setUrl(target: ServiceLifecycleManager, uri: Uri?) {
		trackApiCall(target as ServiceLifecycleManagerImpl, WebViewMethod.SET_URL) { target.core.setUrl(uri) }
	}

    /**
     * Summary: Tracks a call of a web view method.
     * Returns: The output of func.
     */
    internal fun <T> trackApiCall(target: ServiceLifecycleManager, method: WebViewMethod, func: () -> T): T = ApiCallTracker.trackApiCall(target, method, func)
}
