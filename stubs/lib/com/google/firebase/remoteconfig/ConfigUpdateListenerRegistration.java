// Stand-in for Firebase Remote Config (firebase-config): removes a ConfigUpdateListener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
