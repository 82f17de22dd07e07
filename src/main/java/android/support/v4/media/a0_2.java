package android.support.v4.media;

import android.os.Bundle;

/**
 * The navigation arguments' shared bundle check (the Args classes' fromBundle): the bundle reads
 * its values with the class loader of the arguments class, and tells whether it holds the key.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static boolean n(Bundle bundle, String key, Class<?> argsClass) {
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
