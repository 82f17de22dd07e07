/*
 * Acts as a zero-argument function whose result depends on selector: 0 passes target to
 * ContentRatingContainerView.lazyValue, 1 returns a ProfileFragment's viewModelFactory, and any
 * other value builds a ShareItemClickListener through a ShareFragment.
 */
package ch.valneza.unitystory.ui.rating

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneZa.i20Min.ui.share.ShareFragment
import app.di2.ShareItemClickListener

// The selector decides which value is produced for the given target.
class LazyViewModelSource(

    val target: Any,
    val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // target must have the type cast in the chosen branch, otherwise invoke throws
        // ClassCastException.
        when (selector) {
            0 -> {
                val target = this.target
                return ContentRatingContainerView.lazyValue(target as ContentRatingContainerView)
            }
            1 -> {
                val target = this.target
                return (target as ProfileFragment).viewModelFactory
            }
            else -> {
                val target = this.target
                // A null or non-FragmentActivity context makes this cast throw; the provider
                // scopes the listener to the activity.
                val fragmentActivity = (target as ShareFragment).context as FragmentActivity
                val viewModelFactory = target.viewModelFactory
                return ViewModelProvider(fragmentActivity, viewModelFactory).get(ShareItemClickListener::class.java)
            }
        }
    }

}
