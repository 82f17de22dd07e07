package app.bridge2

import app.flutter.BaseFlutterFragment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel

/**
 * A Flutter fragment's engine and method channels. The engine is the one cached under the
 * fragment's initial route (which is also its engine id), else a new one from the fragment's engine
 * group, started with the user agent the app's requests carry. [attach] opens one method channel per
 * name with its handler; the engine learns when the fragment is paused, resumed or hidden.
 */
class EngineConfig(private val fragment: BaseFlutterFragment) {

    @JvmField
    val engineId: String = fragment.getInitialRoute().orEmpty()

    private val channels = mutableMapOf<String, MethodChannel>()
    private var hidden = false

    private val engine: FlutterEngine by lazy {
        FlutterEngineCache.getInstance().get(engineId)?.takeUnless { it.isDestroyed }
            ?: FlutterEngineProvider(
                fragment.getHostView(),
                fragment.requireActivity().application,
                this,
                fragment.userAgentUtils.buildUserAgent(fragment.userSessionInfo.userAgentInfo)
            ).invoke() as FlutterEngine
    }

    /** Opens a channel for each name in [params] whose value is a method-call handler. */
    fun attach(params: Map<*, *>?) {
        params?.forEach { (name, handler) ->
            if (name is String && handler is MethodChannel.MethodCallHandler) {
                channels[name] = MethodChannel(engine.dartExecutor.binaryMessenger, name).apply {
                    setMethodCallHandler(handler)
                }
            }
        }
    }

    /** Calls [method] on the Dart side of [channel]; a channel not attached takes no call. */
    fun invokeOnChannel(channel: String, method: String, arguments: Any?) {
        channels[channel]?.invokeMethod(method, arguments)
    }

    fun detach() {
        channels.values.forEach { it.setMethodCallHandler(null) }
        channels.clear()
    }

    fun onHiddenChanged(hidden: Boolean) {
        this.hidden = hidden
        if (hidden) engine.lifecycleChannel.appIsInactive() else engine.lifecycleChannel.appIsResumed()
    }

    fun onPause() {
        engine.lifecycleChannel.appIsInactive()
    }

    fun onResume() {
        if (!hidden) engine.lifecycleChannel.appIsResumed()
    }
}
