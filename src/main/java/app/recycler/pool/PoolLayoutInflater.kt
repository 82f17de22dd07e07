package app.recycler.pool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * A LayoutInflater of its own for inflating the pool's layouts off the main thread; like the
 * platform's, it finds bare view names in android.widget, android.webkit and android.app.
 */
class PoolLayoutInflater(context: Context) : LayoutInflater(context) {
    override fun cloneInContext(newContext: Context): LayoutInflater = PoolLayoutInflater(newContext)

    override fun onCreateView(name: String, attrs: AttributeSet): View? {
        for (prefix in PREFIXES) {
            try {
                createView(name, prefix, attrs)?.let { return it }
            } catch (e: ClassNotFoundException) {
                // try the next package
            }
        }
        return super.onCreateView(name, attrs)
    }

    private companion object {
        val PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
