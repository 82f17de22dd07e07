// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.embedding.engine;

import androidx.annotation.Nullable;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.LifecycleChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final LifecycleChannel lifecycleChannel = new LifecycleChannel();
    @Nullable private final String initialRoute;
    private boolean destroyed;

    FlutterEngine(@Nullable String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public DartExecutor getDartExecutor() { return dartExecutor; }

    public LifecycleChannel getLifecycleChannel() { return lifecycleChannel; }

    public boolean isDestroyed() { return destroyed; }

    public void destroy() { destroyed = true; }
}
