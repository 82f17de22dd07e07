// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

/** No plugins: there is no Dart side to serve. */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {}

    public static void registerWith(FlutterEngine flutterEngine) {}
}
