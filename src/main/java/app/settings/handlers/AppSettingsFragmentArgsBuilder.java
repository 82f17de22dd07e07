/*
 * Mutable builder for AppSettingsFragmentArgs. It starts empty or from existing arguments, sets
 * fragmentUri through a chainable setter, and on build hands its map to the copying constructor.
 */
package app.settings.handlers;

import java.util.HashMap;

public final class AppSettingsFragmentArgsBuilder {
    public final HashMap values;

    /**
     * Copies the source map, so edits made here never change the arguments the builder started
     * from.
     */
    public AppSettingsFragmentArgsBuilder(AppSettingsFragmentArgs appSettingsFragmentArgs) {
        HashMap hashMap = new HashMap();
        this.values = hashMap;
        hashMap.putAll(appSettingsFragmentArgs.values);
    }

    public AppSettingsFragmentArgs build() {
        return new AppSettingsFragmentArgs(this.values);
    }

    public String getFragmentUri() {
        return (String) this.values.get("fragmentUri");
    }

    public AppSettingsFragmentArgsBuilder setFragmentUri(String fragmentUri) {
        this.values.put("fragmentUri", fragmentUri);
        return this;
    }

    /**
     * An empty builder leaves the key absent, so what it builds is not equal to arguments whose
     * URI was set to null.
     */
    public AppSettingsFragmentArgsBuilder() {
        this.values = new HashMap();
    }
}
