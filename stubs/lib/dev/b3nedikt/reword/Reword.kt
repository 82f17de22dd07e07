// Stand-in for dev.b3nedikt.reword:reword (Reword), which no registry here serves: sets again the
// texts and hints of a view tree from the string resources they were inflated from, so that
// replaced strings show without inflating anew.
package dev.b3nedikt.reword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.WeakHashMap

object Reword {
    private val resourceIds = WeakHashMap<TextView, IntArray>()

    internal fun record(view: TextView, textId: Int, hintId: Int) {
        synchronized(resourceIds) { resourceIds[view] = intArrayOf(textId, hintId) }
    }

    fun reword(view: View?) {
        when (view) {
            is TextView -> {
                val ids = synchronized(resourceIds) { resourceIds[view] } ?: return
                if (ids[0] != 0) view.text = view.resources.getText(ids[0])
                if (ids[1] != 0) view.hint = view.resources.getText(ids[1])
            }
            is ViewGroup -> for (i in 0 until view.childCount) reword(view.getChildAt(i))
        }
    }
}
