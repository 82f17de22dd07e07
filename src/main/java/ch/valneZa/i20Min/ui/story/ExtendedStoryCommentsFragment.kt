/*
 * Shows a story's comments screen styled by article kind, with a login wall over commenting, ad
 * visibility checks and tracking. When the view is created it picks a style model, may blur the
 * background, sets the colour scheme, and then wires the wall: the controller's restriction and
 * the overlay view model's page both feed the list adapter, and only then does the controller load
 * wall settings. The view models with a factory producer read activityModelFactory when first
 * used, so injection must finish before that. Teardown ends ad content and resumes video, and
 * onDestroy records a close.
 */
package ch.valneZa.i20Min.ui.story

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import backpress.BackPressListener
import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.feed2.MainNavModel
import app.factory.Navigator
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.misc.blur.BlurUtils
import app.overlay2.CommentingOverlayController
import app.overlay6.LoginOverlayViewModel
import ch.valneZa.design.events.DesignSchemeUpdateEvent as SchemeEvents
import app.session.LoginViewModel
import app.callbacks.FunctionObserverAdapter
import app.overlay2.LoginWallReason
import app.overlay2.LoginWallSection
import app.overlay2.LoginWallSource
import app.overlay5.CustomOverlayRequestModel
import app.story2.AdScrollListener
import app.story2.CommentsWallOverlayHandler
import app.story2.WallLoginJsInterface
import app.tracking.ArticleOpenTracker
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import ch.valneZa.design.effects.blur.model.BlurParams
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider
import ch.valneza.unity.comments.ui.StoryCommentsFragment
import ch.valneza.unity.comments.ui.adapter.StoryCommentsAdapter
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.ui.viewmodel.UnityNavigationViewModel
import javax.inject.Inject
import dagger.Lazy

class ExtendedStoryCommentsFragment : StoryCommentsFragment(), Injectable, BackPressListener {
    companion object {
        const val VERSION_CODE = 0
    }

    @Inject
    lateinit var activityModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schemeEvents: SchemeEvents

    @Inject
    lateinit var articleFunctionStyleProvider: ArticleFunctionStyleProvider

    @Inject
    lateinit var pageViewTracker: Lazy<*>

    @Inject
    lateinit var navigation: Lazy<Navigator>

    /**
     * These Lazy fields are cast at use to the type each call needs; a mismatch
     * throws ClassCastException.
     */
    @Inject
    lateinit var blurUtils: Lazy<*>

    @Inject
    lateinit var trackCIM: Lazy<*>

    @Inject
    lateinit var customLoginWall: CommentingOverlayController

    /**
     * Held as the Lazy delegate itself and read through value, and scoped to this fragment, so
     * each comments screen gets its own overlay page; the other view models are shared with the
     * activity.
     */
    internal val loginWallOverlayViewModel = viewModels<LoginOverlayViewModel>(factoryProducer = { activityModelFactory })
    internal val contentViewModel by activityViewModels<LoginViewModel>(factoryProducer = { activityModelFactory })
    /**
     * Uses the default factory, unlike its neighbours, so it does not depend on
     * activityModelFactory.
     */
    private val navigationViewModel by activityViewModels<UnityNavigationViewModel>()
    val mainNavModel by activityViewModels<MainNavModel>(factoryProducer = { activityModelFactory })
    /**
     * Handed to the adapter with each wall page that the overlay view model emits.
     */
    private val trackingListener = WallLoginJsInterface(fragment = this)

    private val scrollListener = AdScrollListener(this)

    override fun getSharedCategories(): List<String>? {
        // Gives null when the host is not MainActivity or any link in the chain is null.
        return (activity as? MainActivity)?.arcViewModel?.shareData?.article?.content?.meta?.categories
    }

    /**
     * Runs after the base teardown; outside MainActivity both article and teaser are sent as null.
     */
    override fun onDestroy() {
        super.onDestroy()

        val arcViewModel = (activity as? MainActivity)?.arcViewModel
        trackingManager.trackArticleInteraction(
            action = "close",
            article = arcViewModel?.shareData?.article,
            teaser = arcViewModel?.shareData?.teaser,
            source = "comment_overlay"
        )
    }

    /**
     * Ad content is destroyed before the base view teardown, and video playback resumes only after
     * it.
     */
    override fun onDestroyView() {
        adStateManager.destroyAdContent()
        super.onDestroyView()
        mainNavModel.resumeVideo()
    }


    override fun openCommentingRules() {
        navigationViewModel.openCommentingRules()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments count as not lifestyle, so the default screen is used.
        val currentCommentsType = if (arguments?.getBoolean("isLifestyle") == true) {
            ArticleFunctionStyleProvider.CommentsType.LIFESTYLE_ARTICLE_COMMENTS_SCREEN
        } else {
            ArticleFunctionStyleProvider.CommentsType.DEFAULT_ARTICLE_COMMENTS_SCREEN
        }

        // Video wins over lifestyle: a video item that is also lifestyle gets the video style, so
        // it never blurs, because the blur below needs isLifestyleCommentsScreen.
        val commentsStyleModel = if (isVideoItem) {
            articleFunctionStyleProvider.getCommentsStyleModelForVideoFragment()
        } else {
            articleFunctionStyleProvider.getCommentsStyleModelForSeparateCommentsScreen(
                currentCommentsType
            )
        }

        commentsStyleModel?.let { model ->
            val colorRes = model.backgroundColor.takeIf { it != 0 }
            // Only the lifestyle screen blurs, and only when its style has a background colour; a
            // null style model skips blur and hands the adapter a null style.
            if (model.isLifestyleCommentsScreen && colorRes != null) {
                context?.getActivity()?.let { activity ->
                    (blurUtils.get() as BlurUtils).blur(BlurParams.Moderate(
                        rootWindow = activity.window,
                        root = binding.uscfBlurBackground,
                        overlay = ContextCompat.getColor(activity, colorRes)
                    ))
                }
            }
        }

        (binding.commentsList.adapter as? StoryCommentsAdapter)?.setCommentsStyle(
            commentsStyleModel
        )

        // Same order of precedence: video, then lifestyle, then news; for example isVideoItem
        // false and isLifestyle true gives LIFESTYLE.
        schemeEvents.updateColorSchema(
            if (isVideoItem) ButtonStyleType.VIDEO else
                if (arguments?.getBoolean("isLifestyle") == true) ButtonStyleType.LIFESTYLE else
                    ButtonStyleType.NEWS
        )

        // Once the list has had 250 ms to lay out, the ads in it get their first visibility check
        // (later ones come from scrolling); nothing is scheduled when the view is null.
        getView()?.postDelayed({ adStateManager.checkViewVisibility() }, 250)

        // The listener is created once per fragment, and it is added again each time a view is
        // created for the list.
        binding.commentsList.addOnScrollListener(scrollListener)

        // Logged out, the wall's commenting restriction takes the new-comment entry's place.
        customLoginWall.onCommentsViewRestrictionSlug.observe(viewLifecycleOwner, FunctionObserverAdapter(1, CommentsWallOverlayHandler(this)))
        // Each page that is emitted replaces the adapter's comment wall, and observation stops
        // with the view lifecycle.
        loginWallOverlayViewModel.value.content.observe(viewLifecycleOwner) { page ->
            (binding.commentsList.adapter as? StoryCommentsAdapter)?.setNewCommentsWall(page, trackingListener, "customOverlayJSCallback")
        }
        // The wall section follows the scheme's precedence, but it reads the isLifestyle property
        // instead of the argument.
        val section = when {
            isVideoItem -> LoginWallSection.VIDEO
            isLifestyle -> LoginWallSection.LIFESTYLE
            else -> LoginWallSection.NEWS
        }
        // The request is sent only after both observers exist, so results that arrive later still
        // reach the adapter; any missing arguments go into the request as null.
        customLoginWall.loadWallSettings(
            CustomOverlayRequestModel(
                listOf(LoginWallReason.WRITING_COMMENTS), LoginWallSource.ARTICLE, arguments?.getString("mainCategory"),
                storyId, arguments?.getBoolean("highCommentRisk"), section, arguments?.getString("datePublished")
            )
        )
        // Uses the storyId argument, which may be null, not the storyId property passed to the
        // wall request.
        trackingManager.trackComments("Comments", arguments?.getString("storyId"))

        (trackCIM.get() as ArticleOpenTracker).trackArticleActions(
            arguments?.getString("storyId"),
            arguments?.getString("categoryName"),
            CommunityButton.COMMENT
        )

        (pageViewTracker.get() as PageViewTracker).trackPageView()
    }
}
