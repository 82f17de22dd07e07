package ch.valneza.unitystory.ui.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Tells [callback] when the soft keyboard opens or closes on [activity], with its height (0 when
 * closed). It listens from creation until [lifecycle] (else the activity's, when it has one) is
 * destroyed.
 */
class KeyboardEventListener(
    private val activity: Activity,
    lifecycle: Lifecycle?,
    private val callback: (isOpen: Boolean, keyboardHeight: Int) -> Unit
) : DefaultLifecycleObserver {

    constructor(activity: Activity, callback: (isOpen: Boolean) -> Unit) :
        this(activity, null, { isOpen, _ -> callback(isOpen) })

    private val rootView: View? = activity.findViewById(android.R.id.content)
    private var lastState: Boolean? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatchKeyboardState() }

    init {
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        (lifecycle ?: (activity as? LifecycleOwner)?.lifecycle)?.addObserver(this)
        dispatchKeyboardState()
    }

    private fun dispatchKeyboardState() {
        val view = rootView ?: return
        val visible = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        val screenHeight = view.rootView.height
        val keyboardHeight = (screenHeight - visible.bottom).coerceAtLeast(0)
        // Below this share of the screen the inset is a navigation bar, not a keyboard.
        val isOpen = screenHeight > 0 && keyboardHeight > screenHeight * KEYBOARD_MIN_RATIO
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen, if (isOpen) keyboardHeight else 0)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        private const val KEYBOARD_MIN_RATIO = 0.15
    }
}
