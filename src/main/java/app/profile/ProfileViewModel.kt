/*
 * Serves a profile screen by answering callback-based data requests. Each request launches a
 * coroutine on an IO-dispatched scope backed by a SupervisorJob, so one failing request does not
 * cancel the others. Every launch here attaches one shared handler that logs failures and turns
 * unauthorized errors into an onUnauthorized signal. Story actions such as rate, comment, share
 * and story URL are forwarded to a delegate, and helper mappers flatten profile, statistic, image
 * and reaction models into maps or JSON text. The scope lives until onCleared cancels it.
 */
package app.profile

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bridge2.ProfileActions
import app.bridge2.StoryActionsImpl
import app.unity.settings.ReactionsUseCase
import app.unity.settings.StatisticUseCase
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData
import ch.valneza.tmn.data.models.network.UserProfile
import ch.valneza.tmn.data.models.network.UserReactionsStatistic
import ch.valneza.tmn.data.models.network.UserStatistic
import ch.valneza.tmn.data.repositories.exceptions.UnauthorizedException
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.UnityCommentsHistoryItem
import ch.valneza.unity.comments.data.model.UnityHistoryComments
import ch.valneza.unity.comments.data.usecase.CommentsHistoryUseCase
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.ImageVariant
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.language.domain.FirebaseFlutterFileUpdateUseCase
import ch.valneza.unitystory.misc.util.NanoIDUtils
import comment.CommentData
import history.HistoryRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import model.ShareData
import timber.log.Timber

class ProfileViewModel(
    application: Application,
    val statisticUseCase: StatisticUseCase,
    internal val commentsHistoryUseCase: CommentsHistoryUseCase,
    internal val endpointConfig: EndpointConfigUtils,
    internal val dispatchers: AppDispatchers,
    internal val nanoIdUtils: NanoIDUtils,
    internal val remoteConfig: FirebaseConfigValuesProvider,
    val historyUseCase: HistoryRepository,
    unityPushApi: UnityPushApi,
    unityStoryRepository: UnityRepository,
    val reactionsUseCase: ReactionsUseCase,
    internal val objectConverter: ObjectToStringConverter,
    internal val observableConfigValues: FirebaseConfigObservableValues,
    context: Context,
    firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val commentsPreferences: CommentsPreferences,
    private val flutterFileUpdateUseCase: FirebaseFlutterFileUpdateUseCase,
) : AndroidViewModel(application), ProfileActions {

    /**
     * Receives the ProfileActions calls forwarded below; isTablet is read once here, so the flag
     * keeps its value from construction time.
     */
    private val actionsDelegate = StoryActionsImpl(unityPushApi, unityStoryRepository, context.isTablet(), firebaseConfigValuesProvider, dispatchers)
    /**
     * Because of the SupervisorJob, a failing child neither cancels its siblings nor the scope,
     * and its exception goes to unauthorizedHandler instead.
     */
    private val coroutineScope = CoroutineScope(dispatchers.io + SupervisorJob())
    private val unauthorizedHandler = UnauthorizedHandler(this)
    /**
     * Epoch millis of the last reported unauthorized error, read and written only under
     * synchronized(viewModel); starting at 0 lets the first unauthorized error be reported at
     * once.
     */
    private var lastUnauthorizedAt = 0L
    private val refreshProfileData = MutableLiveData<Boolean>()
    private val unauthorizedData = MutableLiveData<Boolean>()
    /**
     * Starts as true, so the first observer receives a string-update signal before any update has
     * run.
     */
    private val updateStringRequestData = MutableLiveData(true)

    val onRefreshProfile: LiveData<Boolean>
        get() = refreshProfileData
    val onUnauthorized: LiveData<Boolean>
        get() = unauthorizedData
    val onUpdateStringRequest: LiveData<Boolean>
        get() = updateStringRequestData

    override fun getStoryUrl(
        storyId: String?,
        section: String?
    ): String? {
        return ((actionsDelegate.getStoryUrl(storyId, section)))
    }

    fun onResume() {
        // postValue can be called from any thread, so the completion callback may run off the main
        // thread.
        flutterFileUpdateUseCase.updateStringsIfRequired {
            updateStringRequestData.postValue(true)
        }
    }

    fun onUserDataChanged(profile: UserProfile?) {
        // Posts true when a profile is present and false for null.
        refreshProfileData.postValue(profile != null)
    }

    fun getStatistic(result: (statistic: Map<String, String>) -> Unit) {
        val statisticLoader = UserStatisticsLoader(this, result)
        // Any exception that escapes load() is passed to unauthorizedHandler rather than crashing
        // the app.
        coroutineScope.launch(unauthorizedHandler) { statisticLoader.load() }
    }

    fun getReactions(result: (reactions: String?) -> Unit) {
        coroutineScope.launch(unauthorizedHandler) { ReactionsLoader(result) }
    }

    fun getReactionsConfig(result: (rules: String) -> Unit) {
        val task = RatingSettingsLoader(this, result)
        coroutineScope.launch(unauthorizedHandler) { task.load() }
    }

    fun getArticlesHistory(result: (articlesHistory: String) -> Unit) {
        coroutineScope.launch(unauthorizedHandler) { HistoryJsonLoader(result) }
    }

    fun getComments(user: UserProfile?, uuid: String?, result: (comments: Map<String, Any?>) -> Unit) {
        // With a null user nothing is launched and result is never called, unlike getProfile,
        // which launches even for null data.
        user ?: return
        coroutineScope.launch(unauthorizedHandler) { CommentsHistoryLoader(user, uuid, result) }
    }

    fun getProfile(data: UserProfile?, uuid: String?, result: (data: Map<String, String>) -> Unit) {
        coroutineScope.launch(unauthorizedHandler) { UserInfoLoader(data, uuid, result) }
    }

    fun getPoints(result: (data: Map<String, Any?>) -> Unit) {
        coroutineScope.launch(unauthorizedHandler) { GamificationPointsLoader(result) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the running loads, so the shared scope cannot be reused after clearing.
        coroutineScope.cancel()
    }

    override fun openRate(data: MyViewItemData) = actionsDelegate.openRate(data)
    override fun getOpenRate(): LiveData<NowRateData> = actionsDelegate.openRateLive
    override fun openComment(data: MyViewItemData) = actionsDelegate.openComment(data)
    override fun getOpenComment(): LiveData<CommentData> = actionsDelegate.openCommentLive
    override fun openShare(data: MyViewItemData) = actionsDelegate.openShare(data)
    override fun getOpenShare(): LiveData<ShareData> = actionsDelegate.openShareLive

    internal fun prepareReactions(statistic: UserReactionsStatistic?): String? {
        // Builds the JSON by hand without quoting the values, so received 3 and awarded 5 give
        // {"received":3, "awarded":5}; a null statistic gives null.
        return statistic?.let { "{\"received\":${it.received}, \"awarded\":${it.awarded}}" }
    }

    internal fun toMap(profile: UserProfile?, avatarUrl: String?): Map<String, String> {
        // A missing name part leaves the separating space, so firstName "Ana" with a null lastName
        // gives "Ana ", and a null profile gives " ".
        return mapOf(
            "avatarUrl" to avatarUrl.orEmpty(),
            "nick" to profile?.nickname.orEmpty(),
            "name" to "${profile?.firstName.orEmpty()} ${profile?.lastName.orEmpty()}"
        )
    }

    internal fun toMap(statistic: UserStatistic?): Map<String, String> {
        // Count fields fall back to an empty string and point fields to "0", so a null statistic
        // yields all counts "" and all points "0".
        return mapOf(
            "articles" to statistic?.visits?.articles.orEmpty(),
            "videos" to statistic?.visits?.videos.orEmpty(),
            "shares" to statistic?.community?.shares.orEmpty(),
            "ratings" to statistic?.community?.ratings.orEmpty(),
            "comments" to statistic?.community?.comments.orEmpty(),
            "totalPoints" to (statistic?.scores?.total ?: "0"),
            "articlePoints" to (statistic?.scores?.articles ?: "0"),
            "videoPoints" to (statistic?.scores?.videos ?: "0"),
            "commentPoints" to (statistic?.scores?.comments ?: "0"),
            "loginPoints" to (statistic?.scores?.login ?: "0")
        )
    }

    internal fun toMap(variant: ImageVariant?, imageUrlFlag: Boolean?): Map<String, Any>? {
        // A null variant gives a null map; width "640" becomes 640, while a null or non-numeric
        // size becomes 0; src is chosen by getImageUrl using the flag.
        return variant?.let {
            mapOf(
                "avifSrc" to it.avifSrc.orEmpty(),
                "src" to it.getImageUrl(imageUrlFlag).orEmpty(),
                "width" to (it.width?.toIntOrNull() ?: 0),
                "height" to (it.height?.toIntOrNull() ?: 0)
            )
        }
    }

    companion object {
        // Collects the user's own comments from a comment and all of its nested replies.
        internal fun getDeepComments(comment: UnityHistoryComments, item: UnityCommentsHistoryItem): ArrayList<Map<String, String>> {
            val result = arrayListOf<Map<String, String>>()
            // String.toBoolean is true only for "true", ignoring case, so any other value skips
            // this comment but still visits its replies.
            if (comment.isAuthor.toBoolean()) {
                result.add(
                    mapOf(
                        "date" to TimeUtils.Format.convertPubDateToDisplayInBottomFormat(
                            comment.createdAt.orEmpty()
                        ),
                        "text" to comment.body.orEmpty(),
                        "id" to item.content?.id.orEmpty()
                    )
                )
            }
            // Depth-first recursion puts each comment before its replies, and every entry reuses
            // the content id of the top-level item.
            comment.replies?.forEach { reply ->
                result.addAll(getDeepComments(reply, item))
            }
            return result
        }
    }

    private class UnauthorizedHandler(
        private val viewModel: ProfileViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Every failure is logged, but only an UnauthorizedException goes on to be reported.
            Timber.d(exception)
            // Locking on the view model keeps concurrent failures on IO threads from both passing
            // the time check and posting twice.
            if (exception is UnauthorizedException) synchronized(viewModel) {
                val now = System.currentTimeMillis()
                // Reports an unauthorized state at most once every ten minutes.
                if (now - viewModel.lastUnauthorizedAt >= 10 * 60 * 1000) {
                    viewModel.lastUnauthorizedAt = now
                    viewModel.unauthorizedData.postValue(true)
                }
            }
        }
    }
}
