/*
 * Immutable module, key and value triple describing one preference entry, built either from
 * explicit strings or from a PreferencesCursor.
 */
package ch.brivetro.digital.provider;

import ch.brivetro.digital.provider.preferences.PreferencesCursor;

public class PreferenceItem {

    private final String module;
    private final String key;
    private final String value;

    public PreferenceItem(String module, String key, String value) {
        this.module = module;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getModule() {
        return module;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "PreferenceItem{" +
                "module='" + module + '\'' +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    /**
     * Copies the three fields from the cursor's current row at construction, so the item keeps
     * those values if the cursor later moves.
     */
    public PreferenceItem(PreferencesCursor cursor) {
        module = cursor.getModule();
        key = cursor.getKey();
        value = cursor.getValue();
    }
}
