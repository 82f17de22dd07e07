/*
 * Helpers for reading typed extras. A lookup checks a map and uses a fallback when the map has no
 * entry or holds null. Two Extras can be merged, and a null Extras can be replaced by the empty
 * set.
 */
package app.image3;

import app.request.Request2;
import app.request.Scope;

import kotlin.collections.MapsKt;

public abstract class RequestExtrasKt {

    public static final <T> T getExtra(Scope scope, Extras.Key key) {
        return getOrDefault(scope.extras, key);
    }

    /** Looks the key up in the request, then in its defaults, then falls back to the key's default. */
    public static final <T> T getExtra(Request2 request, Extras.Key key) {
        Object value = request.extras.data.get(key);
        if (value == null) {
            value = request.defaults.extras.data.get(key);
            if (value == null) {
                value = key.defaultValue;
            }
        }
        return (T) value;
    }

    public static final <T> T getOrDefault(Extras extras, Extras.Key key) {
        Object value = extras.data.get(key);
        return value == null ? (T) key.defaultValue : (T) value;
    }

    public static final Extras orEmpty(Extras extras) {
        return extras == null ? Extras.EMPTY : extras;
    }

    public static final Extras plus(Extras first, Extras second) {
        // For equal keys the entry from second wins, because map plus lets the right side
        // override: first {a=1} plus second {a=2} gives {a=2}.
        return new Extras.Builder(MapsKt.plus(first.data, second.data)).build();
    }
}
