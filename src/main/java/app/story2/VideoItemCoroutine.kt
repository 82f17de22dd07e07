/*
 * Publishes a video item to StoryVideoViewModel unless the user has dismissed it, then reports the
 * dismissal flag to the callback.
 */
package app.story2

import ch.valneZa.i20Min.video.domain.model.VideoItemModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

final class VideoItemCoroutine(
    val userDismissed: Ref.BooleanRef,
    val holder: StoryVideoViewModel,
    val videoId: String,
    val videoTitle: String,
    val isLiveVideo: Boolean,
    val callback: Function1<Boolean, Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // userDismissed is a shared Ref, so a dismissal recorded before this runs suppresses the
        // update. The callback then gets true, meaning nothing was published.
        if (!this.userDismissed.element) {
            this.holder.videoItemLiveData.setValue(VideoItemModel(this.videoId, this.videoTitle, this.isLiveVideo))
        }
        this.callback.invoke(this.userDismissed.element)
    }
}
