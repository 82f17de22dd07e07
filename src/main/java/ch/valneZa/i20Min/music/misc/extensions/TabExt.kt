package ch.valneZa.i20Min.music.misc.extensions

import android.widget.TextView
import androidx.annotation.StyleRes
import ch.valneZa.i20Min.music.R
import com.google.android.material.tabs.TabLayout

/** Styles the title of a music tab's own view (layout music_tab); a tab without one stays as it is. */
fun TabLayout.Tab.setCustomViewTextAppearance(@StyleRes style: Int) {
    customView?.findViewById<TextView>(R.id.mtTitleTextView)?.setTextAppearance(style)
}
