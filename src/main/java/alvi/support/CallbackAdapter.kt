/*
 * Acts as a one-argument callback where kind selects the action and the types that target and
 * input must have, so a mismatch throws ClassCastException. Kind 0 stores a message on an
 * ActivityOverlayManager and refreshes it, 1 restyles a MainActivity toolbar from ActionBarColors,
 * and any other value passes profile JSON to a StoryDetailsFragment comments wall.
 */
package alvi.support

import selvivik.ActionBarColors
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

class CallbackAdapter(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                target as ActivityOverlayManager
                val message = input as String
                target.pendingMessage = message
                target.refresh()
            }
            1 -> {
                val colors = input as ActionBarColors
                target as MainActivity
                target.binding.optionsToolbar.updateUi(colors, target.arcViewModel.arcState)
            }
            else -> {
                val profileJson = input as String?
                target as StoryDetailsFragment
                // The wall is set only for a session that is not logged in.
                if (!target.loginViewModelLazy.value.session.isLoggedIn()) {
                    target.commentsFooterView?.setNewCommentsWall(
                        profileJson,
                        target.commentsWallId,
                        "customOverlayJSCallback",
                    )
                }
            }
        }
    }
}
