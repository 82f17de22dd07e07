package ch.valneza.unitystory.domain.elements.builders.helper

import android.content.Context
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI

/**
 * What a poll element's builder needs of the app: the context and the app's story API
 * ([PollsHandlingHelper_Factory] builds it).
 */
class PollsHandlingHelper(val context: Context, val storyTargetSpecificAPI: StoryTargetSpecificAPI)
