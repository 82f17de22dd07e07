/*
 * Checks BaseFragment.onCreateAnimation. A child fragment whose parent is being removed gets an
 * AlphaAnimation that holds full opacity, so it stays visible while the parent goes. Every other
 * case returns null, which keeps the default animation. childOf sets up the parent relationship by
 * writing Fragment's private mParentFragment and mRemoving fields through reflection, without
 * adding either fragment to a FragmentManager.
 */
package app.ui

import android.view.animation.AlphaAnimation
import android.view.animation.Transformation
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    /**
     * The binding lambda throws, so these tests must never inflate a view; they call only
     * onCreateAnimation and onBackPressed.
     */
    class ScreenFragment : BaseFragment({ _, _, _ -> throw UnsupportedOperationException() })

    private fun childOf(parent: Fragment, parentRemoving: Boolean): ScreenFragment {
        val child = ScreenFragment()
        // getDeclaredField throws NoSuchFieldException if the androidx Fragment on the classpath
        // names these private fields differently.
        Fragment::class.java.getDeclaredField("mParentFragment").apply { isAccessible = true }.set(child, parent)
        Fragment::class.java.getDeclaredField("mRemoving").apply { isAccessible = true }.setBoolean(parent, parentRemoving)
        return child
    }

    @Test
    fun childStaysVisibleWhileItsParentIsRemoved() {
        // Transit 0, enter false, nextAnim 0: an exit with no animation resource.
        val animation = childOf(Fragment(), parentRemoving = true).onCreateAnimation(0, false, 0)
        assertTrue(animation is AlphaAnimation)
        // No parent animation to read: the default hold of 250 ms at full opacity.
        assertEquals(250L, animation!!.duration)
        val t = Transformation()
        animation.initialize(1, 1, 1, 1)
        // startTime is -1 until the first frame, so the clamp gives a sample time of 100 ms into
        // the hold.
        animation.getTransformation(animation.startTime.coerceAtLeast(0L) + 100L, t)
        assertEquals(1.0f, t.alpha, 0.0f)
    }

    @Test
    fun otherTransitionsKeepTheDefaultAnimation() {
        // An entering child gets null, a child whose parent is staying gets null, and a fragment
        // with no parent at all gets null.
        assertNull(childOf(Fragment(), parentRemoving = true).onCreateAnimation(0, true, 0))
        assertNull(childOf(Fragment(), parentRemoving = false).onCreateAnimation(0, false, 0))
        assertNull(ScreenFragment().onCreateAnimation(0, false, 0))
        // By default, back presses are not consumed.
        assertFalse(ScreenFragment().onBackPressed())
    }
}
