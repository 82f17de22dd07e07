package app.factories2

import app.story.factory.IxteTroCallback
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/** The visitor counts the front's teasers show. */
class FeedVisitors(
    private val repository: IxteTroCallback,
    private val preferenceUtils: UnityPreferenceUtils
) {
    /** Null while the visitors setting is off. */
    suspend fun feedVisitors(): List<StoryVisitorsDetail>? =
        if (preferenceUtils.isVisitorsEnabled) repository.visitors() else null
}
