package app.factories2

import app.story.factory.IxteTroCallback
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/** The visitor counts the front feed shows on its teasers, while the user has them switched on. */
class FeedVisitors(
    private val repository: IxteTroCallback,
    private val preferenceUtils: UnityPreferenceUtils,
) {
    suspend fun feedVisitors(): List<StoryVisitorsDetail>? =
        if (preferenceUtils.isVisitorsEnabled) repository.getVisitors() else null
}
