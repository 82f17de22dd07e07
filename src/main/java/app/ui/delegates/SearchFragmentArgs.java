/*
 * Holds the single optional navigation argument styleName and converts it between a Bundle, a
 * SavedStateHandle and this object. Both factory methods always store the key, using null when the
 * source lacks it. toBundle and toSavedStateHandle always write the key back, so a round trip
 * turns a missing value into an explicit null. equals compares key presence and the string value,
 * while hashCode uses only the value, which still keeps equal objects on equal hashes.
 */
package app.ui.delegates;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SearchFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static SearchFragmentArgs fromBundle(Bundle bundle) {
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        // true when the bundle carries the argument
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("styleName")) {
            searchFragmentArgs.arguments.put("styleName", bundle.getString("styleName"));
            return searchFragmentArgs;
        }
        // The key is stored even when absent, so later containsKey checks see it and getStyleName
        // returns null.
        searchFragmentArgs.arguments.put("styleName", null);
        return searchFragmentArgs;
    }

    public static SearchFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        if (savedStateHandle.contains("styleName")) {
            searchFragmentArgs.arguments.put("styleName", (String) savedStateHandle.get("styleName"));
        } else {
            searchFragmentArgs.arguments.put("styleName", null);
        }
        return searchFragmentArgs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SearchFragmentArgs.class != obj.getClass()) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
        // An instance made with the implicit no-argument constructor has no key, while both
        // factory methods always put one. Two such objects therefore differ even though both
        // getStyleName calls return null.
        if (this.arguments.containsKey("styleName") != searchFragmentArgs.arguments.containsKey("styleName")) {
            return false;
        }
        return getStyleName() == null ? searchFragmentArgs.getStyleName() == null : getStyleName().equals(searchFragmentArgs.getStyleName());
    }

    public final String getStyleName() {
        return (String) this.arguments.get("styleName");
    }

    @Override
    public final int hashCode() {
        // Example: a null style name hashes to 31 + 0 = 31.
        return 31 + (getStyleName() != null ? getStyleName().hashCode() : 0);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("styleName")) {
            bundle.putString("styleName", (String) this.arguments.get("styleName"));
        } else {
            // A missing key is written as an explicit null string, so fromBundle on the result
            // finds the key and reads null.
            bundle.putString("styleName", null);
        }
        return bundle;
    }

    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("styleName")) {
            savedStateHandle.set("styleName", (String) this.arguments.get("styleName"));
        } else {
            savedStateHandle.set("styleName", null);
        }
        return savedStateHandle;
    }

    @Override
    public final String toString() {
        return "SearchFragmentArgs{styleName=" + getStyleName() + "}";
    }
}
