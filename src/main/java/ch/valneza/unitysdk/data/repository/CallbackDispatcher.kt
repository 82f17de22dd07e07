/*
 * Routes a one-argument call to one of three behaviours chosen by the index fixed at construction,
 * casting target and argument to that branch's types.
 */
package ch.valneza.unitysdk.data.repository

import app.avatar.AvatarListAdapter
import ch.valneza.tmn.data.models.network.UserAvatarItem
import ch.valneza.unity.sdk.model.data.Status
import app.startup.PushModule
import tracking.TrackingSettingsProvider

/**
 * Dispatches a callback invocation to the implementation selected by [caseIndex].
 */
class CallbackDispatcher(
    val target: Any?,
    val caseIndex: Int
) : ((Any?) -> Any?) {
    override fun invoke(p1: Any?): Any? {
        // Every index other than 0 and 1 takes the last branch.
        return when( caseIndex ) {
            0 -> {
                (target as CommentsCommunityLocalRepository).processKey( p1 as String )
            }

            1 -> {
                val t = target as PushModule
                // Configuration is pushed only on SUCCESS; the branch returns Unit either way.
                if (p1 as Status == Status.SUCCESS) {
                    t.pushApi.updateConfiguration(t::getConfig)
                    t.pushApi.setTrackingSettings(TrackingSettingsProvider(t))
                }
                Unit
            }

            else -> {
                val t = target as AvatarListAdapter
                val item = p1 as UserAvatarItem
                // Yields whether the selected avatar's key equals the item's key.
                t.viewModel.selectedAvatar.value?.key == item.key
            }
        }
    }
}
