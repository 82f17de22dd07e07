/*
 * Acts as a one-argument function whose behavior depends on type. Type 0 returns
 * NewCommentViewHolder.isMail for a string, and 1 forwards a menu entry click to a
 * CockpitFragment. Type 2 fills a push-prompt view model's pending groups and advances its step,
 * and any other type passes a map to a MessageReceiver. target and value are cast without checks,
 * so a wrong pairing throws ClassCastException. Only type 0 returns a real result; the rest return
 * Unit.
 */
package ch.valneza.unity.comments.ui.viewholders

import androidx.work.impl.model.MessageReceiver
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment
import ch.valneza.unity.push.model.PushGroupItemSub
import app.cockpit2.MenuEntry
import app.notifications.PushGroupItem2
import app.notifications.PushPromptViewModel

/** Single-argument callback that dispatches to one of several handlers, selected by [type]. */
class MultiActionFunction(
    @JvmField val target: Any?,
    @JvmField val type: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (type) {
            0 -> return NewCommentViewHolder.isMail(target as NewCommentViewHolder, value as String)
            1 -> {
                (target as CockpitFragment).onCockpitItemClicked(value as MenuEntry, false)
                return Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val groups = value as List<List<PushGroupItemSub>>
                val viewModel = target as PushPromptViewModel
                // Cleared first so that each call replaces the pending groups rather than adding
                // to them.
                viewModel.pendingGroups.clear()
                val preferenceUtils = viewModel.preferenceUtils
                // On the first prompt, default groups start out subscribed
                if (preferenceUtils.isPushPromptVisibleFirstTime) {
                    for (group in groups) {
                        for (sub in group) {
                            if (sub.default && !sub.isSubscribed) {
                                sub.isSubscribed = true
                            }
                        }
                    }
                    // Reset after the loop so defaults are forced only once. This loop changes the
                    // incoming sub objects themselves.
                    preferenceUtils.isPushPromptVisibleFirstTime = false
                }
                val pendingGroups = viewModel.pendingGroups
                // Keeps the nested shape. A sub counts as subscribed if it already is, or if its
                // name equals a non-empty selected. Example: selected = "x" and an unsubscribed
                // sub named "x" give PushGroupItem2(label, "x", true), while the sub itself stays
                // unchanged.
                val newGroups = groups.map { group ->
                    group.map { sub ->
                        var subscribed = sub.isSubscribed
                        val selected = viewModel.selected
                        if (!selected.isNullOrEmpty() && sub.name == viewModel.selected) {
                            subscribed = true
                        }
                        PushGroupItem2(sub.label, sub.name, subscribed)
                    }
                }
                pendingGroups.addAll(newGroups)
                // When pushPromptModel has no value the reset is skipped, but advanceStep still
                // runs.
                viewModel.pushPromptModel.value?.stepIndex = 0
                viewModel.advanceStep()
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MessageReceiver).onMessage(value as HashMap<String, Any?>)
                return Unit
            }
        }
    }
}
