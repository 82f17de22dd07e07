// Stand-in for firebase-config (com.google.firebase.remoteconfig), which no registry here serves:
// a failed fetch or update.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }

    public FirebaseRemoteConfigException(String message, Throwable cause) { super(message, cause); }
}
