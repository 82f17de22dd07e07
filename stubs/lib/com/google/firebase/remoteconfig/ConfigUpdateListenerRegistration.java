// Stand-in for firebase-config (com.google.firebase.remoteconfig), which no registry here serves:
// removes an update listener.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
