/*
 * Posts a comment through the repository and, while validation is switched on, re-checks the
 * nickname and body after a delay taken from remote config. Both paths send failures to
 * handleError. It routes errors for known fields to the nickname and body states and anything else
 * to the general comment state. The latest typed values sit in shared fields, so a delayed check
 * sends whatever is newest. enableCommentValidate must be called before validateCommentIfNeed does
 * more than store values; disableValidation turns it off again and cancels any pending check.
 */
package ch.valneza.unity.comments.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.comments.data.model.UnityCommentValidateResponse
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.tda.TDANewCommentModel
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import gamification.GamificationTracker
import ch.valneZa.i20Min.base.ui.TabStyle

class PostCommentViewModel(
    private val defaultErrorMessage: String,
    private val defaultSuccessMessage: String,
    private val commentsTDATrackingManager: CommentsTDATrackingManager,
    private val commentValidateRepository: UnityCommentsRepository,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val trackingManager: UnityTrackingManager,
    val gamification: GamificationTracker,
    val tabStyle: TabStyle,
    private val articleActivityRepository: ArticleActivityRepository,
) : ViewModel() {

    /**
     * Overall post outcome: loading, then the server's or the default success message, or an error
     * message.
     */
    private val _commentState = OneShotMutableLiveData<Resource<String>>()
    private val _authorNicknameState = OneShotMutableLiveData<Resource<String>>()
    private val _bodyState = OneShotMutableLiveData<Resource<String>>()

    /**
     * Holds at most one pending check; each new validateCommentIfNeed call cancels the previous
     * one, so only the last input within the delay is sent.
     */
    private var validateJob: Job? = null

    private var isValidating: Boolean = false

    /**
     * Blank input is stored as null here. The delayed job reads these fields when it wakes, not
     * its own arguments.
     */
    private var lastCommentValue: String? = null
    private var lastAuthorValue: String? = null

    val commentState: LiveData<Resource<String>>
        get() = _commentState

    val authorNicknameState: LiveData<Resource<String>>
        get() = _authorNicknameState

    val bodyState: LiveData<Resource<String>>
        get() = _bodyState

    /**
     * Read from remote config on every access; null means no validation request is made at all.
     */
    private val commentValidatePeriod: Long?
        get() = fbConfigValuesProvider.getApiEndpointsModel()?.commentValidate?.validatePeriod

    private fun handleError(result: Resource<UnityCommentValidateResponse>) {
        // Once any error targets a known field, the general state gets nothing. For example,
        // errors keyed "body" and "x" show only the body error, and the "x" message is dropped.
        var isHandled = false
        var commentFieldMsg: String? = null

        result.data?.errors?.forEach {
            when (it.key) {
                "authorNickname" -> {
                    _authorNicknameState.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            it.message,
                            null
                        )
                    )
                    isHandled = true
                }
                "body" -> {
                    _bodyState.postValue(Resource(Resource.Status.ERROR, it.message, null))
                    isHandled = true
                }
                else -> {
                    // With several unknown keys, the last one's message wins.
                    commentFieldMsg = it.message
                }
            }
        }

        // Reached only when no error matched "authorNickname" or "body", including when the
        // response carries no errors.
        if (!isHandled) {
            _commentState.postValue(
                Resource(
                    Resource.Status.ERROR,
                    commentFieldMsg ?: defaultErrorMessage,
                    result.error
                )
            )
        }
    }

    fun postComment(
        contentId: String,
        parentId: String?,
        authorNickname: String,
        body: String,
        isVideoItem: Boolean
    ) {
        lastAuthorValue = authorNickname
        lastCommentValue = body

        // Set synchronously so the loading state appears before the request starts; like any
        // LiveData setValue, this must run on the main thread.
        _commentState.value = Resource.loading(null)
        viewModelScope.launch {
            val result =
                commentValidateRepository.postComment(contentId.toLong(), parentId, authorNickname, body)
            // Any status other than SUCCESS or ERROR produces no state update.
            if (result.status == Resource.Status.SUCCESS) {
                _authorNicknameState.postValue(Resource.success(null))
                _bodyState.postValue(Resource.success(null))
                _commentState.postValue(Resource.success(result.data?.message ?: defaultSuccessMessage))
                // Tracking and activity recording run only after a successful post.
                trackTDANewComment(
                    isVideoItem = isVideoItem,
                    contentId = contentId,
                    authorName = authorNickname,
                    text = body,
                    commentId = result.data?.commentId
                )
                trackingManager.trackSendCommentButtonClick(contentId)
                articleActivityRepository.onCommented(contentId)
            } else if (result.status == Resource.Status.ERROR) {
                handleError(result)
            }
        }
    }

    /**
     * Clears the field errors and stored values but leaves commentState as it is.
     */
    fun reset() {
        lastAuthorValue = null
        lastCommentValue = null
        _authorNicknameState.postValue(Resource.success(null))
        _bodyState.postValue(Resource.success(null))
    }

    fun validateCommentIfNeed(authorNickname: String?, body: String?) {
        lastAuthorValue = if (authorNickname?.isNotBlank() == true) authorNickname else null
        lastCommentValue = if (body?.isNotBlank() == true) body else null
        // Values are still recorded while disabled, so a check started after enabling uses them.
        if (!isValidating)
            return

        validateJob?.cancel()
        validateJob = viewModelScope.launch {
            // No configured period means the job ends without validating.
            val period = commentValidatePeriod ?: return@launch
            delay(period)
            val result = commentValidateRepository.validateComment(lastAuthorValue, lastCommentValue)
            if (result.status == Resource.Status.SUCCESS) {
                // Only fields whose argument was non-null are cleared, so a check triggered by one
                // field leaves the other field's error in place.
                if (authorNickname != null)
                    _authorNicknameState.postValue(Resource.success(null))
                if (body != null)
                    _bodyState.postValue(Resource.success(null))
            } else {
                // Any non-success status, not just ERROR, goes to handleError.
                handleError(result)
            }
        }
    }

    fun enableCommentValidate() {
        isValidating = true
    }

    fun disableValidation() {
        isValidating = false
        validateJob?.cancel()
    }

    private fun trackTDANewComment(isVideoItem: Boolean, contentId: String, authorName: String, text: String, commentId: String?) {
        // Without a server comment id, no TDA event is sent.
        commentId?.let {
            val comment = TDANewCommentModel(text, authorName, contentId, commentId)
            if (isVideoItem)
                commentsTDATrackingManager.trackNewVideoComment(comment)
            else
                commentsTDATrackingManager.trackNewStoryComment(comment)
        }
    }
}
