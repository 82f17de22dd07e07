// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.embedding.engine;

import android.content.Context;
import androidx.annotation.Nullable;
import io.flutter.embedding.engine.dart.DartExecutor;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngineGroup {
    private final List<FlutterEngine> engines = new ArrayList<>();

    public FlutterEngineGroup(Context context) {}

    public static class Options {
        @Nullable private String initialRoute;

        public Options(Context context) {}

        public Options setInitialRoute(@Nullable String initialRoute) { this.initialRoute = initialRoute; return this; }
        public Options setDartEntrypoint(DartExecutor.DartEntrypoint entrypoint) { return this; }
        public Options setDartEntrypointArgs(List<String> args) { return this; }
    }

    public FlutterEngine createAndRunEngine(Options options) {
        FlutterEngine engine = new FlutterEngine(options.initialRoute);
        engines.add(engine);
        return engine;
    }
}
