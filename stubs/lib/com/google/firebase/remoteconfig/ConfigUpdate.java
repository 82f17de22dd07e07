// Stand-in for Firebase Remote Config (firebase-config): the keys a config update changed.
package com.google.firebase.remoteconfig;

import java.util.HashSet;
import java.util.Set;

public class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = new HashSet<>(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
