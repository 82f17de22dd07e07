/*
 * Writes header data into a fragment's title, subtitle and icon views, and does nothing when the
 * fragment has no view.
 */
package app.header

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.cockpit2.CockpitHeaderViewData
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.misc.extensions.loadImageWithErrorHolder

fun Fragment.setHeaderData(
    headerData: CockpitHeaderViewData?
) {
    view?.let { layout ->
        layout.findViewById<TextView>(R.id.stlTitle)?.text = headerData?.title
        layout.findViewById<TextView>(R.id.stlSubTitle)?.text = headerData?.subTitle
        // The themed icon URL comes first. The local image resource applies only when that URL is
        // null or empty, and with neither the icon view is left as it is.
        val iconUrl = headerData?.getThemeIcon(requireContext().isDarkModeEnabled())
        if (!iconUrl.isNullOrEmpty()) {
            layout.findViewById<ImageView>(R.id.stlImageView)?.loadImageWithErrorHolder(iconUrl)
        } else {
            headerData?.imageResource?.let {
                layout.findViewById<ImageView>(R.id.stlImageView)?.setImageResource(it)
            }
        }
    }
}
