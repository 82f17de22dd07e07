/*
 * Runs one of two actions on b, chosen by a. A value of 0 hands a ScheduledFuture to Futures.b,
 * and any other value refreshes a CustomTabLayout in the order its steps need.
 */
package com.google.common.util.concurrent

import android.widget.TextView
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.video.widget.CustomTabLayout
import java.util.concurrent.ScheduledFuture

class t_2(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> Futures.b(b as ScheduledFuture<*>)
            else -> {
                // Reselects the current tab, fills in missing tab views, restyles the titles and pads the strip.
                val sslContextProvider = b as CustomTabLayout
                val latencyEventListener = sslContextProvider.getTabAt(sslContextProvider.selectedTabPosition)
                latencyEventListener?.select()
                for (viewType in 0 until sslContextProvider.tabCount) {
                    val bytes = sslContextProvider.getTabAt(viewType)
                    // Only tabs whose f is null get a view, and if tabAdapter is null they receive
                    // null.
                    if (bytes?.f == null) {
                        val latencyEventSource = sslContextProvider.getTabAt(viewType)
                        latencyEventSource?.setCustomView(
                            sslContextProvider.tabAdapter?.getTabView(viewType, sslContextProvider.context)
                        )
                    }
                }
                val pinnerInitializer = sslContextProvider.selectedTabPosition
                // Styling runs after the filling loop, so views just added are styled too, while
                // views that are not a TextView are left unchanged. Example: with position 2
                // selected, tab 2 gets selectedStyle and tabs 0, 1 and 3 get unSelectedStyle.
                for (i in 0 until sslContextProvider.tabCount) {
                    val tabHelper = sslContextProvider.getTabAt(i)
                    (tabHelper?.f as? TextView)?.setTextAppearance(
                        if (i == pinnerInitializer) sslContextProvider.tabStyles.selectedStyle else sslContextProvider.tabStyles.unSelectedStyle
                    )
                }
                // Padding is applied only when at least one tab exists. The start padding comes
                // from tabStyles.leftMargin and the end padding from the shadow width dimension,
                // both resolved to pixels.
                if (sslContextProvider.getTabAt(0) != null) {
                    val tab = sslContextProvider.getChildAt(0)
                    val style = sslContextProvider.resources.getDimensionPixelOffset(sslContextProvider.tabStyles.leftMargin)
                    val shadow = sslContextProvider.resources.getDimensionPixelOffset(R.dimen.search_top_icon_width_shadow)
                    tab.setPaddingRelative(style, 0, shadow, 0)
                }
            }
        }
    }
}
