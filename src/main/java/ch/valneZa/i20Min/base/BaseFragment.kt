/*
 * Base for view-binding fragments whose layout has a shared top bar with a sticky logo, search and
 * weather groups and a tab strip. On every resume it asks the hosting activity's base navigator
 * which groups to show, then resizes the tab strip's end padding to leave room for them. The logo
 * and color helpers look views up by fixed ids in the inflated layout.
 */
package ch.valneZa.i20Min.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.AppNavigationProvider2
import app.ui.BaseApplication
import app.ui.BaseFragment as ViewBindingFragment
import ch.valneZa.i20Min.R
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor

abstract class BaseFragment(
    inflate: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ViewBinding
) : ViewBindingFragment(inflate) {

    /**
     * Weather is shown only while this is true and the navigator also allows it.
     */
    var isFront = false

    override fun onResume() {
        super.onResume()
        updateSearchVisibility()
    }

    /**
     * Asks the BaseApplication for the logo drawable that matches the name and search flag, and
     * does nothing when the view is not created or has no logo button.
     */
    fun setStickyLogo(logoName: String?, isSearchEnabled: Boolean = false) {
        view?.findViewById<ImageView>(R.id.slStickyLogoButton)?.setImageResource(
            (requireActivity().application as BaseApplication).getAppStickyLogoResId(
                logoName,
                isSearchEnabled
            )
        )
    }

    fun updateAppBarColor(colorInt: Int) {
        // All three views must exist in the layout, because each lookup is forced non-null and
        // throws if the id is absent.
        getBinding().root.findViewById<View>(R.id.ffSearchBackView)!!.setCompatBackgroundTintWithColor(colorInt)
        getBinding().root.findViewById<View>(R.id.ffSearchBackViewHolder)!!.setCompatBackgroundTintWithColor(colorInt)
        getBinding().root.findViewById<View>(R.id.fadingStart)!!.setCompatBackgroundTintWithColor(colorInt)
    }

    /**
     * Resolves the color resource to a color int before tinting.
     */
    fun updateAppBarColorId(@ColorRes colorInt: Int) {
        updateAppBarColor(ContextCompat.getColor(requireContext(), colorInt))
    }

    open fun updateSearchVisibility() {
        val appNavigationProvider = (context?.getActivity() as? AppNavigationProvider2)
        val baseNavigator = appNavigationProvider?.provideBaseAppNavigator()
        // An activity that is not an AppNavigationProvider2, or a missing navigator, counts as
        // hidden.
        val isSearchVisible = baseNavigator?.isSearchVisible == true
        val isWeatherVisible = baseNavigator?.isWeatherVisible == true && isFront

        getBinding().root.findViewById<View>(R.id.ffSearchGroup)?.beVisibleIf(isSearchVisible)
        getBinding().root.findViewById<View>(R.id.ffWeatherGroup)?.beVisibleIf(isWeatherVisible)

        // Reserve space at the end of the tabs for each visible top icon
        val topIconWidth = resources.getDimensionPixelSize(R.dimen.search_top_icon_width)
        // One slot is reserved even with no icons, and each visible icon adds one more. For
        // example, with search visible only and a 40px icon width, the padding is 2 × 40 = 80px.
        val icons = when {
            isSearchVisible && isWeatherVisible -> 3
            isSearchVisible || isWeatherVisible -> 2
            else -> 1
        }

        getBinding().root.findViewById<View>(R.id.tabs)?.apply {
            // Only the right padding changes; left, top and bottom keep their current values.
            setPadding(paddingLeft, paddingTop, topIconWidth * icons, paddingBottom)
        }
    }
}
