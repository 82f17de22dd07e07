/*
 * Supplies a dependency chosen by kind: a ProfileFragment's view model factory, or a
 * StoryArticleViewModel for a ShareFragment.
 */
package app.profile

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.story2.StoryArticleViewModel
import app.ui.BaseFragment
import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment
import ch.valneZa.i20Min.ui.share.ShareFragment

class ProfileDependencyProvider(
    private val owner: BaseFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        // Kind 0 expects owner to be a ProfileFragment and every other value expects a
        // ShareFragment; a mismatch fails the cast with ClassCastException.
        return when (kind) {
            0 -> {
                val fragment = owner as ProfileFragment
                return fragment.viewModelFactory
            }

            else -> {
                val fragment = owner as ShareFragment
                // The provider is keyed to the hosting activity, so fragments on the same activity
                // share one StoryArticleViewModel; the context cast throws if the context is null
                // or not a FragmentActivity.
                ViewModelProvider(
                    fragment.context as FragmentActivity,
                    fragment.viewModelFactory
                )[StoryArticleViewModel::class.java]
            }
        }
    }
}
