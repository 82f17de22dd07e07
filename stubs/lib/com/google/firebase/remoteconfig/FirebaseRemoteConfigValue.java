// Stand-in for firebase-config (com.google.firebase.remoteconfig), which no registry here serves:
// one value and where it came from.
package com.google.firebase.remoteconfig;

/**
 * Blank text gives the default in asLong and asDouble here, whatever the value's source; the
 * library instead gives the default for static-source values and rejects blank text from other
 * sources.
 */
public class FirebaseRemoteConfigValue {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() { return value; }

    public boolean asBoolean() {
        String v = value.trim().toLowerCase();
        if (v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on")) return true;
        if (v.isEmpty() || v.equals("0") || v.equals("false") || v.equals("f") || v.equals("no") || v.equals("n") || v.equals("off")) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }

    public long asLong() {
        if (value.trim().isEmpty()) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        return Long.parseLong(value.trim());
    }

    public double asDouble() {
        if (value.trim().isEmpty()) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE;
        return Double.parseDouble(value.trim());
    }
}
