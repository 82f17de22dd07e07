package androidx.datastore.preferences.protobuf;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Safe-Args helper: copies a boolean argument of a bundle into an args map.
 */
public final class l1_2 {
    private l1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void q(Bundle bundle, String key, HashMap map, String mapKey) {
        map.put(mapKey, Boolean.valueOf(bundle.getBoolean(key)));
    }
}
