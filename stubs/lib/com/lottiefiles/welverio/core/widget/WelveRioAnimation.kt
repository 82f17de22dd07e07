// Stand-in for the animation player library's view (com.lottiefiles.welverio.core.widget.WelveRioAnimation),
// which no registry here serves: it keeps the options it was given and reports load, play, stop and
// destroy to its listeners. It renders nothing, so a play that doesn't loop completes at once.
package com.lottiefiles.welverio.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import animationoptions.LoadOptions
import com.lottiefiles.welverio.core.util.WelveRioEventListener

class WelveRioAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<WelveRioEventListener>()

    private var options: LoadOptions? = null

    fun addEventListener(listener: WelveRioEventListener) {
        if (listener !in listeners) listeners += listener
    }

    fun load(options: LoadOptions) {
        this.options = options
        listeners.toList().forEach { it.onLoad() }
        if (options.autoplay) play()
    }

    fun play() {
        val options = options ?: return
        listeners.toList().forEach { it.onPlay() }
        if (!options.loop) {
            listeners.toList().forEach { it.onComplete() }
        }
    }

    fun stop() {
        listeners.toList().forEach { it.onStop() }
    }

    fun destroy() {
        options = null
        listeners.toList().forEach { it.onDestroy() }
    }
}
