/*
 * Routes a click by its integer type: TYPE_CLOSE casts target to CloseButtonViewHolder, gives
 * haptic feedback and runs its optional onClose callback, while any other type casts target to
 * UserProfileFragment and asks its viewModel to edit the profile through tmNavigator.
 */
package app.feed.viewholders

import android.view.View
import ch.valneZa.i20Min.ui.menu.user.UserProfileFragment
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback

class ClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            CloseButtonViewHolder.TYPE_CLOSE -> {
                view!!.performHapticFeedback(true)
                (target as CloseButtonViewHolder).onClose?.invoke()
            }

            else -> {
                val fragment = target as UserProfileFragment
                fragment.viewModel.editProfile(fragment.tmNavigator)
            }
        }
    }
}
