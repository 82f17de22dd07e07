/*
 * Sets up the full comments screen of a story by handing its dependencies to
 * UnityCommentsViewModel and overriding the comments case it loads. The remote config, prebid use
 * cases and target config are exposed as public properties for the screen.
 */
package ch.valneza.unity.comments.ui.viewmodel

import android.app.Application
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.repository.CommentsCommunityRepository
import ch.valneza.unity.comments.data.usecase.CommentsUseCase
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.GoldlayerPrebidUseCase
import ch.valneza.unity.ui.feature.ads.domain.PrebidUseCase
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils

/**
 * The full comments screen of a story: all comments with their replies, ads between them.
 */
open class StoryCommentsViewModel(
    application: Application,
    commentsUseCase: CommentsUseCase,
    commentsLocalRepository: CommentsCommunityLocalRepository,
    commentsRepository: CommentsCommunityRepository,
    nanoIDUtils: NanoIDUtils,
    endpointConfigUtils: EndpointConfigUtils,
    val remoteConfigValuesProvider: UnityFBConfigValuesProvider,
    val goldlayerPrebidUseCase: GoldlayerPrebidUseCase,
    val prebidUseCase: PrebidUseCase,
    val unityTargetConfig: UnityTargetConfig
) : UnityCommentsViewModel(
    application, commentsUseCase, commentsLocalRepository, nanoIDUtils, endpointConfigUtils, commentsRepository
) {
    /**
     * Read by initialLoadingOfStoryComments, so this screen requests ALL_STORY instead of the
     * first-level STORY_DETAILS listing under an article.
     */
    override val commentsCase: CommentsCase = CommentsCase.ALL_STORY
}
