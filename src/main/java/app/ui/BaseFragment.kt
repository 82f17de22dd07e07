/*
 * Base fragment that inflates a ViewBinding through the constructor-supplied function. It keeps
 * the binding only between onCreateView and onDestroyView. It gives no-op defaults for back
 * handling, category updates, scrolling and refresh. While a parent fragment is being removed, a
 * child's exit keeps the child's content visible as long as the parent's own exit animation runs.
 */
package app.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ch.valneza.unity.di.Injectable
import ch.valneza.unitysdk.data.model.CategoryItem

abstract class BaseFragment(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : Fragment(), Injectable, BackHandlingFragment {
    /**
     * Null outside the view lifecycle; getBinding throws when it is null.
     */
    private var _binding: ViewBinding? = null

    override fun onBackPressed(): Boolean {
        // false means the back press is not handled here.
        return false
    }

    // While the parent is being removed, children keep their content visible for the parent's exit animation
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        val parentFragment = parentFragment
        // Only a child's exit during its parent's removal gets the special animation; every other
        // case uses the default.
        if (enter || parentFragment == null || !parentFragment.isRemoving) {
            return super.onCreateAnimation(transit, enter, nextAnim)
        }
        // Alpha from 1 to 1 changes nothing visible; it only keeps the child drawn for the
        // duration.
        val alphaAnimation = AlphaAnimation(1.0f, 1.0f)
        var duration = DEFAULT_CHILD_ANIMATION_DURATION
        try {
            // Reads the parent's pending animation id by reflection. Any lookup failure keeps 250
            // ms, while a 300 ms parent animation yields a 300 ms hold.
            val declaredField = Fragment::class.java.getDeclaredField("mNextAnim")
            declaredField.isAccessible = true
            // loadAnimation throws Resources.NotFoundException when the id is not a valid
            // animation resource, e.g. 0.
            val nextAnimation = AnimationUtils.loadAnimation(parentFragment.activity, declaredField.getInt(parentFragment))
            if (nextAnimation != null) {
                duration = nextAnimation.getDuration()
            }
        } catch (e: NoSuchFieldException) {
            // keep the default duration
        } catch (e: IllegalAccessException) {
            // keep the default duration
        } catch (e: Resources.NotFoundException) {
            // keep the default duration
        }
        alphaAnimation.setDuration(duration)
        return alphaAnimation
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this._binding = this.inflate.invoke(inflater, viewGroup, false)
        return getBinding().getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment from holding on to
        // the old view tree.
        this._binding = null
    }

    override fun updateCurrentCategory(categoryItem: CategoryItem?) {
    }

    override fun scrollToTop() {
    }

    override fun refresh() {
    }

    /**
     * Searches the activity's whole view hierarchy, not just this fragment's view. The unchecked
     * cast fails only where the result is used as the wrong type.
     */
    fun <T : View?> findViewById(i: Int): T {
        @Suppress("UNCHECKED_CAST")
        return requireActivity().findViewById<View>(i) as T
    }

    fun getBinding(): ViewBinding {
        return this._binding ?: throw IllegalStateException("Binding is not initialized in ${javaClass.kotlin}")
    }

    companion object {
        private const val DEFAULT_CHILD_ANIMATION_DURATION = 250L
    }
}
