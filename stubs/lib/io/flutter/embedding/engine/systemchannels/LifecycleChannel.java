// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// The engine's lifecycle channel; with no Dart code running, it keeps the last state it was told.
package io.flutter.embedding.engine.systemchannels;

public class LifecycleChannel {
    private String state = "AppLifecycleState.detached";

    public void appIsResumed() { state = "AppLifecycleState.resumed"; }

    public void appIsInactive() { state = "AppLifecycleState.inactive"; }

    public String getLastState() { return state; }
}
