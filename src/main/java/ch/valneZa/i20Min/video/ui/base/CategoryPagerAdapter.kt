/*
 * Adds page helpers over the item list: finding a page's fragment through its item id, and
 * building tab titles and tab views from each CategoryItem's name.
 */
package ch.valneZa.i20Min.video.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.ui.BackHandlingFragment
import ch.valneZa.i20Min.video.R
import ch.valneza.unitysdk.data.model.CategoryItem

abstract class CategoryPagerAdapter(private val fm: FragmentManager, lifecycle: Lifecycle) :
    ItemListAdapter(fm, lifecycle) {

    fun getFragmentAtPosition(position: Int): BackHandlingFragment? {
        if (position < itemCount) {
            // The tag is "f" plus the item id, so an item with hash 42 maps to "f42". A fragment
            // of any other type gives null.
            val f = fm.findFragmentByTag("f" + getItemId(position))
            if (f is BackHandlingFragment) {
                return f
            }
        }
        return null
    }

    /**
     * A null name shows as an empty title, and an entry that is not a CategoryItem throws
     * ClassCastException.
     */
    fun getPageTitle(position: Int): CharSequence = (items[position] as CategoryItem).name.orEmpty()

    fun getTabView(position: Int, context: Context): View {
        // It is inflated without a parent, so the layout's root layout parameters are not applied.
        val v: View = LayoutInflater.from(context).inflate(R.layout.front_tab, null)
        val tv = v.findViewById<TextView>(R.id.tvTabName)!!
        tv.text = getPageTitle(position)
        tv.setTextAppearance(R.style.TabTextAppearance)
        return v
    }
}
