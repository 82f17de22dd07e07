// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
package io.flutter.embedding.engine;

import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public final class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() { return INSTANCE; }

    @Nullable
    public FlutterEngine get(String engineId) { return engines.get(engineId); }

    public void put(String engineId, @Nullable FlutterEngine engine) {
        if (engine != null) engines.put(engineId, engine);
        else engines.remove(engineId);
    }

    public void remove(String engineId) { engines.remove(engineId); }
}
