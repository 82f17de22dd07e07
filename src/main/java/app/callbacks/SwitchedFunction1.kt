/*
 * Handles a one-argument callback for one of two hosts, picked by kind. Kind 0 shows a no-internet
 * alert over the video fragment. Any other kind selects the music tab in the main activity's
 * bottom navigation.
 */
package app.callbacks

import app.navigation.setSelectedItemWithCallback
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment
import ch.valneza.unity.push.domain.SwitchingFunction0
import dialogs.AlertDialogBuilder

class SwitchedFunction1(private val target: Any, private val kind: Int) :
        (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        when (kind) {
            0 -> {
                val hasHostNetwork = p1 as Boolean?
                val fragment = target as UnityVideoViewFragment
                // The OK button's click is handled by NavigateUpOnClickListener, built for this
                // fragment.
                AlertDialogBuilder(fragment.requireContext(), 0)
                    .setTitle(R.string.NoInternetConnectionTitle)
                    .setMessage(R.string.NoInternetConnectionDescription)
                    .setPositiveButton(android.R.string.ok,
                        NavigateUpOnClickListener(fragment)
                    ).show()
            }
            else -> {
                val result = p1 as kotlin.Unit?
                val mainActivity = target as MainActivity
                // Selection uses a resource integer widened to Long and a SwitchingFunction0 of
                // kind 2 on the same activity as its callback.
                mainActivity.binding.bottomNavigationView.setSelectedItemWithCallback(
                    ch.valneZa.i20Min.R.id.music,
                    mainActivity.resources.getInteger(2131492949).toLong(),
                    SwitchingFunction0(mainActivity, 2)
                )
            }
        }
    }
}
