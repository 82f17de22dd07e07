/*
 * Each public call first resolves its URL, then builds a UnityCommentRequest stamped with the
 * tenant id, then sends it through call. If no URL is configured, the call returns an error
 * Resource before any network request. call turns either the Retrofit response or a thrown
 * exception into a Resource, so callers never see an exception. Reports travel through the same
 * postComment request as new comments, only to the report URL. Headers come from
 * headerProvider.headersMap, which is built without a token argument.
 */
package ch.valneza.unity.comments.data.repository

import ch.valneza.unity.comments.data.model.UnityCommentRequest
import ch.valneza.unity.comments.data.model.UnityCommentValidateResponse
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import retrofit2.Response
import timber.log.Timber

/**
 * Posts the user's comments and checks their fields. The URLs come from remote config, else from
 * the app's built-in endpoints; a refused comment's error body names the fields that failed.
 */
class UnityCommentsRepository(
    private val commentsService: CommentsService,
    private val unityDataConfig: UnityDataConfig,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val headerProvider: CommentsServiceHeaderProvider
) {

    /**
     * These getters re-read remote config on every access, so a changed config applies to the next
     * call. A missing remote model or field falls back to the built-in endpoint.
     */
    private val postUrl: String?
        get() = fbConfigValuesProvider.getApiEndpointsModel()?.replyComment
            ?: unityDataConfig.apiEndpoints.replyComment

    private val reportUrl: String?
        get() = fbConfigValuesProvider.getApiEndpointsModel()?.reportComment
            ?: unityDataConfig.apiEndpoints.reportComment

    /**
     * Only the url field counts: a remote commentValidate whose url is null still falls back to
     * the built-in one.
     */
    private val validateUrl: String?
        get() = fbConfigValuesProvider.getApiEndpointsModel()?.commentValidate?.url
            ?: unityDataConfig.apiEndpoints.commentValidate?.url

    suspend fun postComment(
        contentId: Long,
        parentId: String?,
        authorNickname: String,
        body: String
    ): Resource<UnityCommentValidateResponse> {
        // Without a URL the result is an error, and nothing is sent.
        val url = postUrl ?: return Resource.error(IllegalStateException("No comment URL"))
        val comment = UnityCommentRequest(unityDataConfig.tenantId, contentId, parentId, authorNickname, body)
        return call { commentsService.postComment(headerProvider.headersMap, url, comment) }
    }

    /** Reports the comment [model] names (its parent comment, by its author) on its story. */
    suspend fun reportComment(model: NewCommentModel): Resource<UnityCommentValidateResponse> {
        val url = reportUrl ?: return Resource.error(IllegalStateException("No report URL"))
        // A story id that is not a number, such as "abc", gives a null contentId. The report has
        // no body; its parentId and nickname are the parent comment's id and that comment author's
        // nickname.
        val report = UnityCommentRequest(unityDataConfig.tenantId, model.storyId.toLongOrNull(), model.parentCommentId, model.parentAuthorNickname)
        return call { commentsService.postComment(headerProvider.headersMap, url, report) }
    }

    suspend fun validateComment(authorNickname: String?, body: String?): Resource<UnityCommentValidateResponse> {
        val url = validateUrl ?: return Resource.error(IllegalStateException("No comment validation URL"))
        // Validation sends neither a content id nor a parent, only the nickname and the body.
        val comment = UnityCommentRequest(unityDataConfig.tenantId, authorNickname = authorNickname, body = body)
        return call { commentsService.validateComment(headerProvider.headersMap, url, comment) }
    }

    private suspend fun call(request: suspend () -> Response<UnityCommentValidateResponse>): Resource<UnityCommentValidateResponse> =
        try {
            val response = request()
            if (response.isSuccessful) {
                // On success the data is whatever body Retrofit parsed, which may be null.
                Resource.success(response.body())
            } else {
                // The error body can be read only once. Parsing it into the same response type
                // hands its per-field errors to the caller as the Resource's data, and the data is
                // null when there is no error body.
                val errorBody = response.errorBody()?.string()
                val data = errorBody?.let {
                    objectToStringConverter.fromString(it, UnityCommentValidateResponse::class.java)
                }
                // The exception carries the HTTP reason phrase, not the status code.
                Resource.error(Exception(response.message()), data)
            }
        } catch (e: Exception) {
            // Any exception, including a network failure, is logged and turned into an error
            // Resource.
            Timber.e(e)
            Resource.error(e)
        }
}
