/*
 * Holds the comments history screen's navigation arguments in a HashMap under the key
 * "fragmentUri", and converts them to and from a Bundle and a SavedStateHandle. Both static
 * readers and both writers always set the key, storing null when the source lacks it. Only the
 * no-argument constructor leaves the map empty.
 */
package comments.history;

import android.os.Bundle;
import android.support.v4.media.a0_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class CommentsHistoryFragmentArgs implements NavArgs {
    /**
     * Values must be Strings, since every reader casts them.
     */
    public final HashMap arguments = new HashMap<>();

    public CommentsHistoryFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to argumentsMap do not reach this instance.
     */
    public CommentsHistoryFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    public static CommentsHistoryFragmentArgs fromBundle(Bundle bundle) {
        CommentsHistoryFragmentArgs result = new CommentsHistoryFragmentArgs();
        // When this check fails, null is stored, so the key is still present.
        if (a0_2.n(bundle, "fragmentUri", CommentsHistoryFragmentArgs.class)) {
            result.arguments.put("fragmentUri", bundle.getString("fragmentUri"));
        } else {
            result.arguments.put("fragmentUri", null);
        }
        return result;
    }

    public static CommentsHistoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CommentsHistoryFragmentArgs result = new CommentsHistoryFragmentArgs();
        if (savedStateHandle.contains("fragmentUri")) {
            result.arguments.put("fragmentUri", (String) savedStateHandle.get("fragmentUri"));
        } else {
            result.arguments.put("fragmentUri", null);
        }
        return result;
    }

    public final String getFragmentUri() {
        return (String) arguments.get("fragmentUri");
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (arguments.containsKey("fragmentUri")) {
            result.putString("fragmentUri", (String) arguments.get("fragmentUri"));
        } else {
            result.putString("fragmentUri", null);
        }
        return result;
    }

    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle result = new SavedStateHandle();
        if (arguments.containsKey("fragmentUri")) {
            result.set("fragmentUri", (String) arguments.get("fragmentUri"));
        } else {
            result.set("fragmentUri", null);
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || other.getClass() != CommentsHistoryFragmentArgs.class) return false;

        CommentsHistoryFragmentArgs that = (CommentsHistoryFragmentArgs) other;

        // Key presence is compared first, so an empty no-argument instance and one read from an
        // empty bundle both yield a null uri but are not equal.
        if (arguments.containsKey("fragmentUri") != that.arguments.containsKey("fragmentUri")) {
            return false;
        }
        if (getFragmentUri() != null ? !getFragmentUri().equals(that.getFragmentUri()) : that.getFragmentUri() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Only the value is hashed, so a null uri gives 31 * 1 + 0 = 31 in both of those cases.
        result = 31 * result + (getFragmentUri() != null ? getFragmentUri().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CommentsHistoryFragmentArgs{" +
                "fragmentUri=" + getFragmentUri() +
                "}";
    }
}
