/*
 * Holds the arguments of a web view overlay dialog as a map keyed by "url", and converts them to
 * and from a Bundle and a SavedStateHandle. Both factory methods throw IllegalArgumentException
 * for a missing or null url, while the writers copy url only when the key is present. Equality
 * checks key presence and the url value; the hash uses url only.
 */
package app.overlay3;

import android.os.Bundle;
import android.support.v4.media.a0_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WebViewOverlayDialogFragmentArgs implements NavArgs {
	/**
	 * Raw map behind all accessors; this class reads and writes only the url key.
	 */
	public final HashMap arguments = new HashMap();

	/**
	 * Leaves the map empty, so getUrl returns null and toBundle yields an empty Bundle until url
	 * is put in.
	 */
	public WebViewOverlayDialogFragmentArgs() {
	}

	/**
	 * Copies the entries with putAll, so later changes to argumentsMap do not reach this object;
	 * keys other than url are kept but ignored by equals and hashCode.
	 */
	public WebViewOverlayDialogFragmentArgs(final HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	public static WebViewOverlayDialogFragmentArgs fromBundle(final Bundle bundle) {
		final var __result = new WebViewOverlayDialogFragmentArgs();
		// The key is checked through a0_2.n before it is read, so a missing key and a present null
		// value raise different messages.
		if (!a0_2.n(bundle, "url", WebViewOverlayDialogFragmentArgs.class)) {
			throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
		} else {
			var url = bundle.getString("url");
			if (url == null) {
				throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
			} else {
				__result.arguments.put("url", url);
				return __result;
			}
		}
	}

	public static WebViewOverlayDialogFragmentArgs fromSavedStateHandle(final SavedStateHandle savedStateHandle) {
		final var __result = new WebViewOverlayDialogFragmentArgs();
		if (!savedStateHandle.contains("url")) {
			throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
		} else {
			// The cast throws ClassCastException if the handle stores a non-String under url.
			var url = (String) savedStateHandle.get("url");
			if (url == null) {
				throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
			} else {
				__result.arguments.put("url", url);
				return __result;
			}
		}
	}

	public final String getUrl() {
		return (String) this.arguments.get("url");
	}

	public final Bundle toBundle() {
		final var __result = new Bundle();
		// Writes url whenever the key exists, so a key mapped to null still produces a null string
		// entry.
		if (this.arguments.containsKey("url")) {
			var url = (String) this.arguments.get("url");
			__result.putString("url", url);
		}

		return __result;
	}

	public final SavedStateHandle toSavedStateHandle() {
		final var __result = new SavedStateHandle();
		if (this.arguments.containsKey("url")) {
			var url = (String) this.arguments.get("url");
			__result.set("url", url);
		}

		return __result;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		WebViewOverlayDialogFragmentArgs that = (WebViewOverlayDialogFragmentArgs) object;
		// Key presence is compared first, so args with url mapped to null differ from args without
		// the key, though both hash to 31 (31 * 1 + 0).
		if (arguments.containsKey("url") != that.arguments.containsKey("url")) return false;
		if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		int result = 1;
		result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "WebViewOverlayDialogFragmentArgs{"
				+ "url=" + getUrl()
				+ "}";
	}
}
