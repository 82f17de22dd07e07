/*
 * Turns story-loading results into screen state for a StoryDetailsFragment, and also serves as a
 * plain cancel action for a ListenableFuture, with classId choosing the role. For a story
 * Resource, a REFRESHING status does nothing. A content refresh only feeds new ticker data into
 * the already open WebView. A first SUCCESS wires the whole screen: the JavaScript bridges, the
 * view models, the comments footer, the login wall and tracking, and then opens the story. An
 * ERROR shows a toast only when no data came back and then posts delayed work on the fragment's
 * main handler. All state is written into fields on the fragment, so later callbacks see the
 * article, footer and bridges set here.
 */
package app.story.details

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import articles.ArticleViewModel
import app.callbacks.FragmentEventHandler2
import app.callbacks.FunctionObserverAdapter
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.R as AppR
import ch.valneZa.i20Min.ui.front.adapters.ArticlesAdapterFunction2
import ch.valneZa.i20Min.ui.front.viewholders.FrontUiCallback
import ch.valneZa.i20Min.ui.front.viewholders.MultiActionCallback
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unity.comments.ui.footer.CommentsFooterView
import ch.valneza.unity.comments.ui.viewmodel.UnityCommentsViewModel
import ch.valneza.unity.domain.usecases.analytics.model.ArticleKilkaya
import ch.valneza.unity.leserreporter.ui.upload.UploadFunctionCallback
import ch.valneza.unity.sdk.model.extensions.getArticleAuthor
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.R as UnityStoryR
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.model.exceptions.NoContentRefreshException
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel
import com.google.common.util.concurrent.ListenableFuture
import alvi.support.CallbackAdapter
import compat.ViewCompatHelper
import kotlinx.coroutines.launch
import app.overlay2.DeferredCallback
import app.overlay2.LoginWallReason
import app.overlay2.LoginWallSection
import app.overlay2.LoginWallSource
import metatracking.MetaContentType
import app.overlay6.LoginOverlayViewModel
import scheduling.DelayedRunnable
import app.session.LoginViewModel
import selvivik.SelviVikViewModel
import app.story2.CommentsSlugCallback
import app.story2.ScrollToPositionCoroutine
import app.story2.StoryArticleViewModel
import app.story2.VisitorsViewModel
import app.story2.WebPageLoadListener
import app.community.ButtonStyleType
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import ch.valneZa.i20Min.base.ui.LifestyleTabStyle
import app.overlay5.CustomOverlayRequestModel

/**
 * Shared callback: [classId] 0 cancels a [ListenableFuture] on error,
 * any other value handles a loaded story [Resource] for a [StoryDetailsFragment].
 */
class StoryDetailsCallback(
    val target: Any,
    val classId: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit on every path; the Any? return type only exists to satisfy the (Any?) -> Any?
     * function type, so callers can ignore the result.
     */
    override fun invoke(argument: Any?): Any? {
        // classId picks the role once per instance. Only 0 is special, and every other value,
        // including negatives, takes the story branch, which casts target to the fragment and the
        // argument to a Resource and so throws on mismatched types.
        when (classId) {
            // Cancel path: the argument is ignored, and cancel(false) asks the future to stop
            // without interrupting a task that is already running.
            0 -> {
                (target as ListenableFuture<*>).cancel(false)
                return Unit
            }

            else -> {
                // A status still in progress is dropped before any cast of the data, so a partial
                // result never reaches the fragment or the WebView.
                val resource = argument as Resource<*>
                if (resource.status == Resource.Status.REFRESHING) return Unit

                // data is null when the Resource carries no payload, as with an error that has no
                // cached story. Null therefore always leads to the full-load or error branch,
                // never to the refresh branch.
                val data = resource.data as UnityStoryResult?
                val fragment = target as StoryDetailsFragment
                // A content refresh keeps the page that is already loaded and only pushes new
                // ticker data into it. Any non-SUCCESS status in this branch falls through to Unit
                // and changes nothing.
                return if (data != null && data.isContentRefresh) {
                    if (resource.status == Resource.Status.SUCCESS) {
                        val item = resource.data as UnityStoryResult?
                        if (item != null) {
                            // The JS object gets the new result first, so script calls made during
                            // the ticker refresh below read the updated story.
                            fragment.jsObject.setUnityStoryResult(item)
                            val article = item.unityArticle
                            val storyHtml = item.storyHtml ?: ""
                            val isBatchLoading = resource.data as UnityStoryResult?
                            val batchLoading = isBatchLoading != null && isBatchLoading.isBatchLoading
                            fragment.unityArticle = article
                            // Community status is computed again from the refreshed article,
                            // because its community data may differ from the version first shown.
                            fragment.overlayViewModel.setCommunityStatus(fragment.storyWebCallback.getArticleCommunityData(article))
                            // The bridge keeps the new HTML in storyToRefresh, so the page script
                            // can pull it through the bridge after the WebView refresh below.
                            fragment.ticketJSBridge.storyToRefresh = storyHtml
                            val binding = fragment.binding as UnitystoryDetailsFragmentBinding
                            binding.webView.refreshTickerStoryData(article, batchLoading)
                        }
                    }
                    Unit
                } else {
                    if (resource.status == Resource.Status.SUCCESS) {
                        val item = resource.data as UnityStoryResult?
                        if (item != null) {
                            fragment.jsObject.setUnityStoryResult(item)
                            val binding = fragment.binding as UnitystoryDetailsFragmentBinding
                            // The load listener is set before openStory further down, so it is
                            // already in place when that call starts loading the page.
                            binding.webView.onLoadListener = WebPageLoadListener(fragment)
                            val article = item.unityArticle
                            val storyHtml = item.storyHtml ?: ""
                            // Ticker articles get an auto-update bridge. It is registered before
                            // openStory because the WebView only exposes a JavaScript interface to
                            // pages loaded after it is added.
                            if (article.isTicker) {
                                fragment.ticketJSBridge.init()
                                // The lookup goes through fragment.view, so if the view is already
                                // gone the interface is silently not added, while the observers
                                // below are still set up.
                                fragment.view?.findViewById<WebView>(R.id.webView)
                                    ?.addJavascriptInterface(fragment.ticketJSBridge, "TickerAutoUpdateJSBridge")
                                // Both ticker observers use viewLifecycleOwner, so they are
                                // removed when the fragment's view is destroyed and are not left
                                // attached across view recreation.
                                fragment.ticketJSBridge.requestUpdate.observe(
                                    fragment.viewLifecycleOwner,
                                    FunctionObserverAdapter(1, FragmentEventHandler2(fragment, 2))
                                )
                                fragment.ticketJSBridge.requestNextBatch.observe(
                                    fragment.viewLifecycleOwner,
                                    FunctionObserverAdapter(1, FrontUiCallback(fragment, 2))
                                )
                            }
                            // For lifestyle articles the button scheme follows the fragment's own
                            // lifestyle flag, not the article's. A lifestyle article opened in a
                            // news fragment therefore keeps NEWS buttons but still gets the
                            // lifestyle background.
                            if (article.is20minLifestyle()) {
                                fragment.schemeEvents.updateColorSchema(
                                    if (fragment.isLifestyle()) ButtonStyleType.LIFESTYLE else ButtonStyleType.NEWS
                                )
                                val mainContainer = fragment.view?.findViewById<ViewGroup>(
                                    UnityStoryR.id.udfMainContainer
                                )
                                if (mainContainer != null) {
                                    // The extra container styling is applied only on API 29 (Q)
                                    // and above, while the background resource is set on every
                                    // version.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ViewCompatHelper.applyApi29Style(mainContainer)
                                    mainContainer.setBackgroundResource(AppR.color.lifestyleArticleBackground)
                                }
                            }
                            val contentRatingViewModel = fragment.contentRatingViewModel as ContentRatingViewModel
                            val styleModelForContentRating = fragment.articleFuctionStyleProvider.getStyleModelForContentRating(article)
                            // When no style model exists for the article, the rating style is set
                            // to null rather than left at a previous value.
                            contentRatingViewModel.contentRatingStyleModel = styleModelForContentRating?.contentRatingViewStyleModel
                            val selviVikViewModel = fragment.arcViewModel as SelviVikViewModel
                            // storyTrackModel() is read three times, and each field becomes null
                            // when it returns null. setStory then receives nulls rather than being
                            // skipped.
                            val mChannel = fragment.storyTrackModel()?.channelUnity
                            val mPage = fragment.storyTrackModel()?.storyPositionPage
                            val mMainCategory = fragment.storyTrackModel()?.mainCategoryFullUrlPath
                            selviVikViewModel.setStory(article, mChannel, mPage, mMainCategory)
                            val ttsViewModel = fragment.ttsViewModel as TTSViewModel
                            ttsViewModel.setTTSArticle(article)
                            val storyArticleViewModel = fragment.storyArticleViewModelLazy.value as StoryArticleViewModel
                            storyArticleViewModel.setArticle(article)
                            val articleViewModel = fragment.articleViewModelLazy.value as ArticleViewModel
                            // The read flag is taken from the current flow value, so readArticle
                            // runs only when the article is not yet marked read at this moment.
                            val articleRead = articleViewModel.readStatus.flow.value as Boolean
                            if (!articleRead) {
                                storyArticleViewModel.readArticle(article)
                            }
                            // Article and track model are handed to the tracking manager here,
                            // before the footer is attached further down and before the open
                            // events at the end read trackModel.
                            fragment.storyTrackingManager.setArticle(article)
                            fragment.storyTrackingManager.setTrackModel(fragment.storyTrackModel())
                            val commentsStyleModelForStoryDetailsFooter = fragment.articleFuctionStyleProvider.getCommentsStyleModelForStoryDetailsFooter(article)
                            // The style goes to whatever footer the fragment holds at this point,
                            // which may be null. The call is skipped entirely when the article
                            // yields no style model.
                            if (commentsStyleModelForStoryDetailsFooter != null) {
                                val footerView = fragment.commentsFooterView
                                footerView?.setCommentsStyle(commentsStyleModelForStoryDetailsFooter)
                            }
                            val visitorsViewModel = fragment.storyStateViewModel as VisitorsViewModel
                            visitorsViewModel.loadVisitors(article.id)
                            val context = fragment.context
                            val commentsViewModelLazy = fragment.commentsViewModelLazy
                            // A new footer is built only while the fragment is attached to a
                            // context. Otherwise commentsFooterView keeps its previous value,
                            // possibly null, and that value is what the tracking manager receives
                            // below.
                            if (context != null) {
                                val commentsViewModel = commentsViewModelLazy.value as UnityCommentsViewModel
                                val lifecycleOwner = fragment.viewLifecycleOwner
                                val tdaTrackingManager = fragment.commentsTDATrackingManager
                                val validateRepository = fragment.commentValidateRepository
                                val preferences = fragment.preferences
                                val unityTrackingManager = fragment.trackingManager
                                val adStateManager = fragment.adStateManager
                                val isLifestyle = fragment.isLifestyle()
                                val styleUseCase = fragment.commentsReactionsStyleUseCase
                                // Falls back to the category passed in the arguments when the article has none
                                val mainCategory = article.content?.meta?.mainCategory
                                    ?: fragment.arguments?.getString("categoryId") ?: ""
                                val categories = article.content?.meta?.categories
                                // The styling feed type is derived from the lifestyle flag plus
                                // the main category (with the argument fallback, or "") and the
                                // article's categories, which may be null.
                                val styleFeedType = styleUseCase.getStylingFeedType(
                                    fragment.isLifestyle(),
                                    mainCategory,
                                    categories
                                )
                                val gamification = fragment.gamification.get()
                                val articleTabStyle = if (fragment.isLifestyle()) {
                                    LifestyleTabStyle
                                } else {
                                    DefaultArticleType
                                }
                                val activityRepository = fragment.articleActivityRepository.get()
                                val ticketListener = fragment.ticketListener
                                val footerView = CommentsFooterView(
                                    context, commentsViewModel, ticketListener,
                                    lifecycleOwner, tdaTrackingManager, validateRepository,
                                    preferences, unityTrackingManager, adStateManager,
                                    isLifestyle, styleFeedType, gamification,
                                    articleTabStyle, activityRepository
                                )
                                // The same footer instance is given to the JS object and stored on
                                // the fragment, so the page and the fragment-side code refer to
                                // one view.
                                fragment.jsObject.setFooterView(footerView)
                                fragment.commentsFooterView = footerView
                            }
                            fragment.storyTrackingManager.setCommentFooterView(fragment.commentsFooterView)
                            (fragment.loginViewModelLazy.value as LoginViewModel).loginState.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(1, MultiActionCallback(fragment, 3))
                            )
                            // unityArticle is set here, after the view models and footer are
                            // prepared but before the WebView opens the story.
                            fragment.unityArticle = article
                            val mainCategoryFullUrlPath = article.content?.meta?.mainCategoryFullUrlPath
                            fragment.mainCategoryFullUrlPath = mainCategoryFullUrlPath
                            // Overlays from any earlier story are cleared before the community
                            // status and the new page are applied.
                            fragment.jsObject.clearOverlays()
                            fragment.overlayViewModel.setCommunityStatus(fragment.storyWebCallback.getArticleCommunityData(article))
                            // The article id is stored as a tag on the WebView, so other code can
                            // tell which story the view is showing.
                            binding.webView.setTag(R.id.storyId, article.id)
                            binding.webView.openStory(article, storyHtml, fragment.endpointConfigUtils.webViewTeaserUrl)
                            val title = article.content?.article?.title
                            fragment.overlayViewModel.setStoryDetail(article.id, title, article.subTitle)
                            // Comments are set up only when the fragment arguments carry a
                            // storyId. Loading uses that argument id, while the article id is what
                            // the view model stores. Without the argument the footer visibility is
                            // not touched.
                            val storyId = fragment.arguments?.getString("storyId")
                            if (storyId != null) {
                                fragment.commentsFooterView?.beVisibleIf(article.isCommentingEnabled)
                                if (article.isCommentingEnabled) {
                                    val commentsViewModel = commentsViewModelLazy.value as UnityCommentsViewModel
                                    commentsViewModel.setArticleData(article)
                                    commentsViewModel.setArticleId(article.id)
                                    // Comments are requested sorted as "highlighted" before the
                                    // initial load, so the first page arrives in that order.
                                    commentsViewModel.setSortBy("highlighted")
                                    commentsViewModel.initialLoadingOfStoryComments(storyId)
                                }
                            }
                            fragment.articlesAdapterFunction = ArticlesAdapterFunction2(fragment, 1)
                            // This observer captures the current article, so restriction slugs are
                            // handled for the story loaded now.
                            fragment.customLoginWall.onCommentsViewRestrictionSlug.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(1, CommentsSlugCallback(fragment, article))
                            )
                            (fragment.loginOverlayViewModelLazy.value as LoginOverlayViewModel).content.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(1, CallbackAdapter(fragment, 2))
                            )
                            val customLoginWall = fragment.customLoginWall
                            // Only comment writing is requested as a login-wall reason for this
                            // article screen.
                            val loginWallReasons = listOf(
                                LoginWallReason.WRITING_COMMENTS
                            )
                            val source = LoginWallSource.ARTICLE
                            val id = article.id
                            val isHighCommentRisk = article.isHighCommentRisk
                            // Unlike the comments category above, this has no "" fallback, so the
                            // request can carry a null category when neither the article nor the
                            // arguments give one.
                            val mainCategory = article.content?.meta?.mainCategory
                                ?: fragment.arguments?.getString("categoryId")
                            // Section choice: a lifestyle article opened from news gives NEWS, a
                            // lifestyle article opened any other way gives LIFESTYLE, and every
                            // non-lifestyle article gives NEWS. A missing flag counts as false.
                            val section = if (article.is20minLifestyle()) {
                                val isOpenedFromNews = fragment.arguments?.getBoolean("isOpenedFromNews") ?: false
                                if (isOpenedFromNews) {
                                    LoginWallSection.NEWS
                                } else {
                                    LoginWallSection.LIFESTYLE
                                }
                            } else {
                                LoginWallSection.NEWS
                            }
                            val updated = article.content?.meta?.updated
                            // The wall settings request bundles the reasons, the ARTICLE source,
                            // the category, the id, the comment-risk flag, the section and the
                            // update time taken from this article.
                            customLoginWall.loadWallSettings(
                                CustomOverlayRequestModel(
                                    loginWallReasons, source, mainCategory, id,
                                    isHighCommentRisk, section, updated
                                )
                            )
                            fragment.customLoginWall.onLoggedData.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserverAdapter(1, UploadFunctionCallback(fragment, 1))
                            )
                            // The ?: 0 covers missing arguments. Only a positive position starts
                            // the scroll coroutine, which runs in the view's lifecycle scope and
                            // is cancelled if the view is destroyed first.
                            val scrollPosition = fragment.arguments?.getInt("scrollPos") ?: 0
                            if (scrollPosition > 0) {
                                fragment.viewLifecycleOwner.lifecycleScope.launch(
                                    block = ScrollToPositionCoroutine(fragment, scrollPosition)
                                )
                            }
                            // The open and view-content events both take their category from the
                            // track model set on the tracking manager above, so they report null
                            // when no track model was available.
                            val articleOpenTracker = fragment.trackCIM.get()
                            articleOpenTracker.trackArticleOpen(
                                article.id,
                                fragment.storyTrackingManager.trackModel?.category
                            )
                            val contentTracker = fragment.trackMeta.get()
                            contentTracker.trackViewContent(
                                article.id,
                                fragment.storyTrackingManager.trackModel?.category,
                                article.content?.article?.title,
                                MetaContentType.ARTICLE
                            )
                            val pageViewTracker = fragment.pageViewTracker.get()
                            // Page views are tracked by article id alone.
                            pageViewTracker.trackPageView(article.id)
                            val kilkayaTracking = fragment.kilkayaTracking.get()
                            // category and lifestyleCategoryPath mirror each other. For a
                            // lifestyle fragment with path "/a/b", category is "lifestyle" and the
                            // path is "/a/b". For a news fragment, category is "/a/b" and the path
                            // is "".
                            val category = if (fragment.isLifestyle()) "lifestyle" else {
                                article.content?.meta?.mainCategoryFullUrlPath ?: ""
                            }
                            // The image is the "big" teaser variant. Any missing step in the
                            // chain, including a missing variant, gives "".
                            val image = article.content?.meta?.teaser?.default?.image?.variants?.get(
                                "big"
                            )?.getImageUrl(false) ?: ""
                            val lifestyleCategoryPath = if (fragment.isLifestyle()) {
                                article.content?.meta?.mainCategoryFullUrlPath ?: ""
                            } else {
                                ""
                            }
                            val articleTitle = article.content?.article?.title ?: ""
                            // The word count arrives as text: "850" becomes 850, while a
                            // non-numeric or missing value becomes 0.
                            val wordCount = article.content?.meta?.wordCount?.toIntOrNull() ?: 0
                            val author = article.getArticleAuthor("|")
                            val publishedAt = article.content?.meta?.published ?: ""
                            val modifiedAt = article.content?.meta?.updated ?: ""
                            val url = article.content?.meta?.url ?: ""
                            val articleKilkaya = ArticleKilkaya(
                                url, articleTitle, category, image, author,
                                publishedAt, modifiedAt, lifestyleCategoryPath, wordCount
                            )
                            // Every text field is defaulted to "" above, so the record is always
                            // built and tracked even for articles with sparse metadata.
                            kilkayaTracking.track(articleKilkaya)
                            Unit
                        } else {
                            // A SUCCESS with no story leaves the screen through the activity's
                            // back handling. Nothing happens if the fragment has no activity.
                            val activity = fragment.activity
                            activity?.onBackPressed()
                            Unit
                        }
                    } else {
                        // Statuses other than SUCCESS and ERROR end here as a no-op, as does an
                        // ERROR caused by NoContentRefreshException.
                        if (resource.status == Resource.Status.ERROR &&
                            resource.error !is NoContentRefreshException) {
                            // The toast is shown only when the error brought no fallback data.
                            // With stale data the user gets no message.
                            if (resource.data == null) {
                                val message = fragment.getString(R.string.ErrorDownloadingStory)
                                fragment.navigator.displayToastMessage(message)
                            }
                            // This runnable is posted for every such error, with or without data,
                            // 300 ms later on the main handler.
                            fragment.mainHandler.postDelayed(DelayedRunnable(fragment, 2), 300L)
                            val dataNonNull = resource.data as UnityStoryResult?
                            if (dataNonNull != null) {
                                val articleNonNull = dataNonNull.unityArticle
                                fragment.mainHandler.postDelayed(
                                    DeferredCallback(2, fragment, articleNonNull), 300L
                                )
                            }
                        }
                        Unit
                    }
                }
            }
        }
    }
}
