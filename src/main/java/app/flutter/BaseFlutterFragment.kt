/*
 * Hosts a Flutter screen inside a fragment: once the view exists, it puts a SafeFlutterFragment
 * built on a cached engine into the container that a subclass names, then attaches an EngineConfig
 * channel handler with the subclass's parameters. The handler is created lazily on first use. It
 * then receives detach, hide, pause and resume as the fragment goes through them, each time after
 * the superclass has handled the event.
 */
package app.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridge2.EngineConfig
import app.ui.BaseFragment
import androidx.viewbinding.ViewBinding
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import backpress.BackPressListener
import io.flutter.embedding.android.FlutterFragment
import io.flutter.embedding.android.RenderMode
import io.flutter.embedding.engine.FlutterEngineGroup
import session.UserSessionInfoImpl

/**
 * Base Fragment for Flutter integration.
 */
abstract class BaseFlutterFragment(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    BaseFragment(inflate), BackPressListener {

    /**
     * Neither lateinit field is set in this class; reading either one before something assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userSessionInfo: UserSessionInfoImpl
    lateinit var userAgentUtils: UserAgentUtils

    abstract fun getHostView(): FlutterEngineGroup
    abstract fun getContainerId(): Int
    abstract fun getInitialRoute(): String?
    abstract fun getAttachParams(): Map<*, *>?

    private val channelHandler by lazy { EngineConfig(this) }

    /** Both parents leave the back key alone; a Flutter screen that takes it overrides this. */
    override fun onBackPressed(): Boolean = false

    /**
     * Call this to invoke method in Flutter
     */
    open fun invokeOnChannel(channel: String, method: String, arguments: Any? = null) {
        channelHandler.invokeOnChannel(channel, method, arguments)
    }

    /*
    * Lifecycle events
    * To initialize channels, staring Flutter view and more
    * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips adding the Flutter child and attaching channels while the fragment is being
        // removed.
        if (isRemoving.not()) {
            // The initial route is used as the cached engine id, with null turned into an empty
            // string, and unchanged as the transaction tag; the engine is kept alive after this
            // fragment is destroyed.
            childFragmentManager
                .beginTransaction()
                .replace(
                    getContainerId(),
                    SafeFlutterFragment.builder(getInitialRoute().orEmpty())
                        .renderMode(RenderMode.texture)
                        .shouldAttachEngineToActivity(true)
                        .destroyEngineWithFragment(false)
                        .build() as FlutterFragment,
                    getInitialRoute()
                )
                .commit()

            channelHandler.attach(getAttachParams())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        channelHandler.detach()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        channelHandler.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        channelHandler.onPause()
    }

    override fun onResume() {
        super.onResume()
        channelHandler.onResume()
    }

    companion object {
        const val MY_VIEW_ROOT_ENGINE = "com.yourcompany.20Min2019"
    }
}
