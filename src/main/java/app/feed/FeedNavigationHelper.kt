/*
 * Adds FeedNavigator extension functions that each pass their arguments, unchanged and in the same
 * order, to a call of the same name on the receiver, and give default values to the trailing
 * optional parameters. Kotlin picks a member with matching parameters before an extension, so each
 * body reaches FeedNavigator's own method when it declares one. Nothing here keeps state, so
 * callers may use these in any order.
 */
package app.feed

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import feed.FeedViewModel
import app.subcategory.SubcategoryCallback
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseFeedListAdapter
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unitystory.ui.rating.ContentRatingStyleModel
import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.CommunityButton

/**
 * Every callback is optional and defaults to null except IMPROVE_US_CALLBACK, which callers must
 * always supply; the result is the adapter that the forwarded call returns.
 */
fun FeedNavigator.getFeedListAdapter(
    stickyAdViewHolder: AdStateManager,
    fragment: Fragment,
    articleCategoriesModel: FeedViewModel,
    unityAdListener: UnityAdListener? = null,
    subcategoryCallback: SubcategoryCallback? = null,
    writeCommentUrl: String? = null,
    openCommentOverview: ((TextComment, View, SummaryType) -> Unit)? = null,
    communityOptionsClick: ((CommunityButton, FeedItem) -> Unit)? = null,
    rootView: ViewGroup? = null,
    communityClickListener: ((CommentInfo, FeedItem, BaseListItem, SummaryType) -> Unit)? = null,
    IMPROVE_US_CALLBACK: () -> Unit,
    quizClickCallback: ((FeedItem) -> Unit)? = null,
    playAudioArticleEventCallback: (() -> Unit)? = null,
): BaseFeedListAdapter = getFeedListAdapter(
    stickyAdViewHolder,
    fragment,
    articleCategoriesModel,
    unityAdListener,
    subcategoryCallback,
    writeCommentUrl,
    openCommentOverview,
    communityOptionsClick,
    rootView,
    communityClickListener,
    IMPROVE_US_CALLBACK,
    quizClickCallback,
    playAudioArticleEventCallback
)

/**
 * The dialog title and styles default to null and darkMode to true, so a caller that passes only
 * the seven strings forwards darkMode = true.
 */
fun FeedNavigator.openContentRating(
    originFragment: Fragment, articleId: String, articleImage: String, articleImageCaption: String, hashPairs: String,
    referencedBrandId: String, brandServiceId: String, webviewFeedDialogTitle: String? = null, ratingStyles: ContentRatingStyleModel? = null,
    darkMode: Boolean = true
) = openContentRating(
    originFragment,
    articleId,
    articleImage,
    articleImageCaption,
    hashPairs,
    referencedBrandId,
    brandServiceId,
    webviewFeedDialogTitle,
    ratingStyles,
    darkMode
)

fun FeedNavigator.openStoryById(
    storyId: String,
    currentSectionId: String?,
    prevSectionId: String?
) = openStoryById(
    storyId,
    currentSectionId,
    prevSectionId
)

/**
 * shareUrl and liked default to null; callback may itself be null and is passed through as it is.
 */
fun FeedNavigator.clickTracking(
    feedItem: FeedItem,
    communityButton: CommunityButton,
    callback: List<Any>?,
    shareUrl: SectionContent? = null,
    liked: Int? = null,
) = clickTracking(
    feedItem,
    communityButton,
    callback,
    shareUrl,
    liked
)

/**
 * All three trailing values default to null, including the nullable Boolean isSecondaryFragment.
 */
fun FeedNavigator.openAuthorDetailsPage(
    apiUrl: String,
    communityButtonType: ButtonStyleType,
    isSecondaryFragment: Boolean? = null,
    secondaryUrl: String? = null,
    clickedArticle: UnityArticle? = null,
) = openAuthorDetailsPage(
    apiUrl,
    communityButtonType,
    isSecondaryFragment,
    secondaryUrl,
    clickedArticle,
)

fun FeedNavigator.getCurrentStoryId() = getCurrentStoryId()
