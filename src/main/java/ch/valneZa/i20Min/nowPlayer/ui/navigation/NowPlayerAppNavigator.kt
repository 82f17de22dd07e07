/*
 * Declares the navigation and tracking operations used by the player screens. It covers opening
 * comment, story-detail, rating, share and link dialogs, going to the previous category and
 * opening the full player. It also reports video-open and visit events. Several dialog openers
 * take optional dismiss and close callbacks, a `FragmentManager` and a container view id, all
 * defaulting to null, so callers pass only what they need.
 */
package ch.valneZa.i20Min.nowPlayer.ui.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NewPlayerFeedItem
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Silences the `TooManyFunctions` static-analysis rule, since the interface declares eleven
 * functions.
 */
@Suppress("TooManyFunctions")
interface NowPlayerAppNavigator {

    fun dialogCollapsedCallback(
        isNowA: Boolean = true,
    )

    fun goPrevCategory()

    fun openComments(
        fragment: Fragment,
        teaser: NewPlayerFeedItem,
        fullscreen: Boolean = false,
        isNowA: Boolean = false,
        onDismiss: (() -> Unit)? = null,
        bottomFragmentManager: FragmentManager? = null,
        @IdRes containerViewId: Int? = null,
        closeCallback: (() -> Unit)? = null,
        commentCallback: ((String) -> Unit)? = null
    )

    fun openNowStoryDetailsDialog(
        storyId: String,
        url: String,
        channelUnity: String?,
        mainCategoryFullUrlPath: String?,
        fullscreen: Boolean = false,
        onDismiss: (() -> Unit)? = null,
        bottomFragmentManager: FragmentManager? = null,
        @IdRes containerViewId: Int? = null,
        closeCallback: (() -> Unit)? = null
    )

    /**
     * Unlike the `A` variant below, this takes a `fullscreen` flag and no fragment manager,
     * container id, close or rate callback.
     */
    fun openContentRating(fragment: Fragment, teaser: NewPlayerFeedItem, positionPage: String?, channelUnity: String? , fullscreen: Boolean = false, onDismiss: (() -> Unit)? = null)

    /**
     * `rateCallback` here takes a non-null metadata id, while the fragment's own `rateCallback`
     * property accepts a nullable one.
     */
    fun openContentRatingA(fragment: Fragment, teaser: NewPlayerFeedItem, positionPage: String?,channelUnity: String? , onDismiss: (() -> Unit)? = null, bottomFragmentManager: FragmentManager? = null,
                           @IdRes containerViewId: Int? = null,
                           closeCallback: (() -> Unit)? = null,
                           rateCallback: ((metaDataID: String) -> Unit?)? = null)

    fun openShare(fragment: Fragment, teaser: NewPlayerFeedItem, channelUnity: String?, positionPage: String?, isNowA: Boolean = false)

    fun openNowLinkDialog(url: String, onDismiss: (() -> Unit)? = null)

    /**
     * `teaser` and `positionPage` are required, whereas `feedsList` may be null; `isNow2` defaults
     * to false.
     */
    fun trackOpenNowVideo(
        eventName: String,
        feedsList: List<FeedItem>?,
        teaser: NewPageFeedItem,
        positionPage: String,
        isShortVideo: Boolean,
        isNow2: Boolean = false
    )

    fun openNowFullPlayerA(feedUrl: String, categoryItem: CategoryItem, clickSource: String? = null)

    /**
     * `categoryId` may be null, and `clickSource` is optional and defaults to null.
     */
    fun trackVisitNow(categoryId: String?, clickSource: String? = null)


}
