package com.obleno.core.download

import admodel.AdMedia
import com.obleno.common.AdPlayer

/**
 * The ad-break component of the podcast manager: follows the play head and drives the ads of the
 * current break on the two players.
 */
interface l_2 {
    fun activate(player: AdPlayer, extendedPlayer: AdPlayer)

    fun updateAdBreakIfNeeded(playHead: Double)

    fun skipAd()

    fun endCurrentAd()

    fun insertExtendedAd(player: AdPlayer, ad: AdMedia, autoplay: Boolean)
}
