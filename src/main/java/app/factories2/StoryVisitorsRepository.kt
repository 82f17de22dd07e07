package app.factories2

import app.story.factory.IxteTroCallback
import ch.valneza.tmn.data.models.network.StoryVisitorsDetail
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

/** The visitor count of one story, for the story screen. */
class StoryVisitorsRepository(
    private val repository: IxteTroCallback,
    private val preferenceUtils: UnityPreferenceUtils
) {
    /** Null while the visitors setting is off, without an id, or when the story is not listed. */
    suspend fun storyVisitors(storyId: String?): StoryVisitorsDetail? {
        if (!preferenceUtils.isVisitorsEnabled || storyId.isNullOrEmpty()) return null
        return repository.getVisitors()?.firstOrNull { it.contentId == storyId }
    }
}
