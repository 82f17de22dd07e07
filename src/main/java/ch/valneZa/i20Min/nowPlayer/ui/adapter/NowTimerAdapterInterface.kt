/*
 * Lets an adapter expose its timer view, or null if it has none.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.view.View

interface NowTimerAdapterInterface {
    fun getTimerView(): View?
}
