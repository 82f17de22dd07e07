/*
 * Carries the web view screen's five arguments, a URL and four flags, in one map. It moves them
 * between a Bundle, a SavedStateHandle and typed getters. Both parsers store every key, using null
 * or false when one is missing. toBundle and toSavedStateHandle write all five keys back with the
 * same defaults. Builder fills a map of its own, which build copies into a new args object.
 */
package ch.valneZa.i20Min.ui.internalBrowser;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of WebViewFragment. Every key is optional; a missing key reads as its default.
 */
public final class WebViewFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names. The url value is a String or null; each flag is a boxed
     * Boolean. An args from a Builder holds only the keys that were set.
     */
    private final HashMap arguments = new HashMap();

    private WebViewFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private WebViewFragmentArgs(HashMap argumentsMap) {
        // The builder's map is copied, so later setter calls on the builder do not change this
        // object.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        // The class loader is set before any value is read, as Bundle needs for values of app
        // classes.
        bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("url")) {
            __result.arguments.put("url", bundle.getString("url"));
        } else {
            // A missing key is stored with its default. After fromBundle all five keys are
            // present, and equals compares them with the defaults filled in.
            __result.arguments.put("url", null);
        }
        if (bundle.containsKey("internalBrowser")) {
            __result.arguments.put("internalBrowser", bundle.getBoolean("internalBrowser"));
        } else {
            __result.arguments.put("internalBrowser", false);
        }
        if (bundle.containsKey("fullscreen")) {
            __result.arguments.put("fullscreen", bundle.getBoolean("fullscreen"));
        } else {
            __result.arguments.put("fullscreen", false);
        }
        if (bundle.containsKey("singleWebView")) {
            __result.arguments.put("singleWebView", bundle.getBoolean("singleWebView"));
        } else {
            __result.arguments.put("singleWebView", false);
        }
        if (bundle.containsKey("isLifestyle")) {
            __result.arguments.put("isLifestyle", bundle.getBoolean("isLifestyle"));
        } else {
            __result.arguments.put("isLifestyle", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static WebViewFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WebViewFragmentArgs __result = new WebViewFragmentArgs();
        if (savedStateHandle.contains("url")) {
            // The value is null when the key was saved as null; url then stays null.
            String url = savedStateHandle.get("url");
            __result.arguments.put("url", url);
        } else {
            __result.arguments.put("url", null);
        }
        if (savedStateHandle.contains("internalBrowser")) {
            Boolean internalBrowser = savedStateHandle.get("internalBrowser");
            // A null Boolean is stored as false rather than unboxed, so a key saved as null reads
            // the same as a missing key.
            __result.arguments.put("internalBrowser", internalBrowser != null && internalBrowser);
        } else {
            __result.arguments.put("internalBrowser", false);
        }
        if (savedStateHandle.contains("fullscreen")) {
            Boolean fullscreen = savedStateHandle.get("fullscreen");
            __result.arguments.put("fullscreen", fullscreen != null && fullscreen);
        } else {
            __result.arguments.put("fullscreen", false);
        }
        if (savedStateHandle.contains("singleWebView")) {
            Boolean singleWebView = savedStateHandle.get("singleWebView");
            __result.arguments.put("singleWebView", singleWebView != null && singleWebView);
        } else {
            __result.arguments.put("singleWebView", false);
        }
        if (savedStateHandle.contains("isLifestyle")) {
            Boolean isLifestyle = savedStateHandle.get("isLifestyle");
            __result.arguments.put("isLifestyle", isLifestyle != null && isLifestyle);
        } else {
            __result.arguments.put("isLifestyle", false);
        }
        return __result;
    }

    @Nullable
    public String getUrl() {
        return (String) arguments.get("url");
    }

    public boolean getInternalBrowser() {
        // Boolean.TRUE.equals yields false for a missing key or a null value, so an args from an
        // empty Builder returns false.
        return Boolean.TRUE.equals(arguments.get("internalBrowser"));
    }

    public boolean getFullscreen() {
        return Boolean.TRUE.equals(arguments.get("fullscreen"));
    }

    public boolean getSingleWebView() {
        return Boolean.TRUE.equals(arguments.get("singleWebView"));
    }

    public boolean getIsLifestyle() {
        return Boolean.TRUE.equals(arguments.get("isLifestyle"));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // All five keys are written even when the map lacks them, so fromBundle on the result
        // gives the same getter values.
        if (arguments.containsKey("url")) {
            __result.putString("url", (String) arguments.get("url"));
        } else {
            __result.putString("url", null);
        }
        if (arguments.containsKey("internalBrowser")) {
            // The stored Boolean is unboxed. Only the boolean setters and the two parsers put
            // values under this key.
            __result.putBoolean("internalBrowser", (boolean) arguments.get("internalBrowser"));
        } else {
            __result.putBoolean("internalBrowser", false);
        }
        if (arguments.containsKey("fullscreen")) {
            __result.putBoolean("fullscreen", (boolean) arguments.get("fullscreen"));
        } else {
            __result.putBoolean("fullscreen", false);
        }
        if (arguments.containsKey("singleWebView")) {
            __result.putBoolean("singleWebView", (boolean) arguments.get("singleWebView"));
        } else {
            __result.putBoolean("singleWebView", false);
        }
        if (arguments.containsKey("isLifestyle")) {
            __result.putBoolean("isLifestyle", (boolean) arguments.get("isLifestyle"));
        } else {
            __result.putBoolean("isLifestyle", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Same defaults as toBundle: null for url, false for each flag.
        __result.set("url", arguments.containsKey("url") ? arguments.get("url") : null);
        __result.set("internalBrowser", arguments.containsKey("internalBrowser") ? arguments.get("internalBrowser") : false);
        __result.set("fullscreen", arguments.containsKey("fullscreen") ? arguments.get("fullscreen") : false);
        __result.set("singleWebView", arguments.containsKey("singleWebView") ? arguments.get("singleWebView") : false);
        __result.set("isLifestyle", arguments.containsKey("isLifestyle") ? arguments.get("isLifestyle") : false);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        // Equality compares map contents, not getter values. For example, an args from an empty
        // Builder holds no keys and does not equal fromBundle of an empty Bundle, which holds five
        // defaults, although every getter returns the same.
        return arguments.equals(((WebViewFragmentArgs) object).arguments);
    }

    @Override
    public int hashCode() {
        return arguments.hashCode();
    }

    @Override
    public String toString() {
        // HashMap gives no key order, so the printed order of the entries is not fixed.
        return "WebViewFragmentArgs" + arguments;
    }

    /**
     * Starts empty or from a copy of an existing args. build copies the map, so one builder can
     * produce several independent args objects.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull WebViewFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public WebViewFragmentArgs build() {
            return new WebViewFragmentArgs(arguments);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setUrl(@Nullable String url) {
            // Null is stored as a present key with a null value; getUrl and toBundle then give
            // null.
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setInternalBrowser(boolean internalBrowser) {
            this.arguments.put("internalBrowser", internalBrowser);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setFullscreen(boolean fullscreen) {
            this.arguments.put("fullscreen", fullscreen);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setSingleWebView(boolean singleWebView) {
            this.arguments.put("singleWebView", singleWebView);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsLifestyle(boolean isLifestyle) {
            this.arguments.put("isLifestyle", isLifestyle);
            return this;
        }

    }
}

