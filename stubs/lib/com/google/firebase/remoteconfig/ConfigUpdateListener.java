// Stand-in for firebase-config (com.google.firebase.remoteconfig), which no registry here serves:
// told about each activated update.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
