/*
 * Carries community data to apply or a uid to remove; both are optional.
 */
package ch.valneZa.i20Min.nowPlayer.domain.model

import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO

data class NowItemUpdate(
    val community: NowCommunityDTO? = null,
    val uidToRemove: String? = null,
)
