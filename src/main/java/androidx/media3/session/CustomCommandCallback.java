/*
 * Logs a failed custom-command future with the action name and error message under the tag
 * "MediaNtfMng"; a successful result is ignored.
 */
package androidx.media3.session;

import com.google.common.util.concurrent.FutureCallback;

import mediautil.SecondaryLogger;

public final class CustomCommandCallback implements FutureCallback {

	public final String customAction;

	public CustomCommandCallback(String str) {
		this.customAction = str;
	}

	@Override
	public final void onFailure(Throwable th) {
		SecondaryLogger.w("MediaNtfMng", "custom command " + this.customAction + " produced an error: " + th.getMessage(), th);
	}

	@Override
	public final void onSuccess(Object obj) {
	}
}
