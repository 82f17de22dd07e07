package ch.valneza.unity.comments.ui.viewholders

import androidx.work.impl.model.MessageReceiver
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment
import ch.valneza.unity.push.model.PushGroupItemSub
import app.cockpit2.MenuEntry
import app.notifications.PushPromptViewModel

/** Single-argument callback that dispatches to one of several handlers, selected by [type]. */
class MultiActionFunction(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : (Any?) -> Any? {

    /**
     * Only type 0 returns a real result (the isMail check on a String value). The other types
     * return Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> return NewCommentViewHolder.isMail(target as NewCommentViewHolder, value as String)
            1 -> {
                (target as CockpitFragment).onCockpitItemClicked(value as MenuEntry, false)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (target as PushPromptViewModel).onGroupsLoaded(value as List<List<PushGroupItemSub>>)
                return Unit
            }
            else -> {
                // Any other type expects a MessageReceiver target and a HashMap value.
                @Suppress("UNCHECKED_CAST")
                (target as MessageReceiver).onMessage(value as HashMap<String, Any?>)
                return Unit
            }
        }
    }
}
