/*
 * Blurs a snapshot of the app screen into a target ImageView. It first tries a window-surface blur
 * on an IO-dispatched scope and, if that throws, falls back to a view-based blur launched on a
 * main-dispatched scope. Both scopes live as long as the instance.
 */
package ch.valneZa.i20Min.utils

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import ch.valneZa.design.effects.SurfaceBlur
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.misc.blur.BlurUtils
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CommonBlurUtil {

    private val blurUtils = BlurUtils()
    private val surfaceBlurUtils = SurfaceBlur()


    private val appDispatchers = AppDispatchers()

    /**
     * Each scope has a SupervisorJob, so one failed blur does not cancel the scope, and later
     * calls can still launch.
     */
    private val coroutineScope = CoroutineScope(appDispatchers.io + SupervisorJob())
    private val coroutineMainScope = CoroutineScope(appDispatchers.main + SupervisorJob())

    fun blurAppScreen(
        activity: Activity,
        target: ImageView,
        @ColorRes backgroundColor: Int
    ) {
        // Prefers the app's top container, and uses the window's decor view when that id is
        // absent.
        val capturedView = activity.findViewById<ViewGroup>(R.id.amTopContainer)
            ?: activity.window?.decorView

        if (capturedView != null) {
            // Blur the window surface; if that fails, blur the captured view on the main scope instead
            coroutineScope.launch(CoroutineExceptionHandler { _, _ ->
                coroutineMainScope.launch {
                    blurUtils.blur(target, capturedView, backgroundColor)
                }
            }) {
                val window = activity.window
                surfaceBlurUtils.blur(window, target, colorRes = backgroundColor)
            }
        }
    }
}
