/*
 * When invoked, builds and starts a Flutter engine from a shared engine group and stores it in the
 * global engine cache under the config's engine id. The same id is the initial route. The Dart
 * entrypoint gets two string arguments: an app variant derived from AppConfig and the extra
 * argument given to the constructor.
 */
package app.bridge2;

import android.app.Application;

import config.AppConfig;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugins.GeneratedPluginRegistrant;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FlutterEngineProvider implements Function0 {
    public final FlutterEngineGroup engineGroup;
    public final Application application;
    public final EngineConfig engineConfig;
    public final String extraArg;

    public FlutterEngineProvider(FlutterEngineGroup engineGroup, Application application, EngineConfig engineConfig, String extraArg) {
        this.engineGroup = engineGroup;
        this.application = application;
        this.engineConfig = engineConfig;
        this.extraArg = extraArg;
    }

    @Override
    public final Object invoke() {
        FlutterEngineGroup.Options builder = new FlutterEngineGroup.Options(application);
        EngineConfig engineConfig = this.engineConfig;
        builder.setInitialRoute(engineConfig.engineId);
        builder.setDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        AppConfig.Companion appConfig = AppConfig.Companion;
        // The checks run in order. leMatin wins first. Otherwise an lessentiel build picks
        // "lessentielde" or "lessentielfr" by the DE flag, and any other build picks "min20de" or
        // "min20ro" the same way.
        String app = appConfig.isLeMatinVersion() ? "leMatin" : appConfig.isLessentielVersion() ? appConfig.isDeApp() ? "lessentielde" : "lessentielfr" : appConfig.isDeApp() ? "min20de" : "min20ro";

        builder.setDartEntrypointArgs(CollectionsKt.listOf(new String[]{app, extraArg}));

        FlutterEngine engine = engineGroup.createAndRunEngine(builder);

        //manually register the plugins
        GeneratedPluginRegistrant.registerWith(engine);

        // The engine is cached under the same id used as the route, so code that looks it up by
        // engineId gets this instance.
        FlutterEngineCache.getInstance().put(engineConfig.engineId, engine);
        return engine;
    }
}
