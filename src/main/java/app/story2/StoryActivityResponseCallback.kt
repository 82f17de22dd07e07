package app.story2

import ch.valneza.tmn.data.models.network.StoryActivityResponse

/**
 * Gives storySharedAnonymous a callback even though nothing is done with the result.
 */
final class StoryActivityResponseCallback : Function1<StoryActivityResponse, Unit> {
    override fun invoke(response: StoryActivityResponse): Unit {
        // The response of the share request is not used
    }
}
