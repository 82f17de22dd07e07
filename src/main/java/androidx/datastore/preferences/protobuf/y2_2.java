package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Safe-Args helper: copies a string argument of a bundle into an args map and tells whether the
 * next required key is present.
 */
public final class y2_2 {
    private y2_2() {
    }

    @SuppressWarnings("unchecked")
    public static boolean s(Bundle bundle, String key, HashMap map, String mapKey, String nextKey) {
        map.put(mapKey, bundle.getString(key));
        return bundle.containsKey(nextKey);
    }
}
