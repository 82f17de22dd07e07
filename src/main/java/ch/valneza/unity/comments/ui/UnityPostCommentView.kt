/*
 * Runs the comment form as a self-contained view. init inflates its layout, sets the texts, and
 * wires the send, rules and report links and a text watcher. initViewModel then creates the
 * PostCommentViewModel that validation and posting go through. The view watches three LiveData of
 * that view model with observeForever while attached to a window, and removes the observers on
 * detach or when the view model is replaced. onBind points the form at a story and parent comment,
 * and the two companion functions handle a send tap and each state of the posted comment.
 */
package ch.valneza.unity.comments.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import ch.valneZa.i20Min.base.ui.TabStyle
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.data.repository.UnityCommentsRepository
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.comments.ui.viewmodel.PostCommentViewModel
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import gamification.GamificationTracker

/**
 * The comment form under a comment: the reader's nickname and text, a send button, the commenting
 * rules and a report link. The fields are checked while the reader types (when the back end has a
 * validation period), and the answer to a sent comment shows under the form.
 */
class UnityPostCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up once in init; requireViewById throws if the inflated layout lacks one.
     */
    private val authorEditText: EditText
    private val authorError: TextView
    private val bodyEditText: EditText
    private val bodyError: TextView
    private val sendButton: TextView
    private val progressBar: ProgressBar
    private val messageText: TextView
    private val rulesText: TextView
    private val reportText: TextView

    /**
     * Null until initViewModel, and every use goes through ?., so before that call typing, binding
     * and sending do not reach a view model.
     */
    private var viewModel: PostCommentViewModel? = null
    private var contentId: String? = null
    private var parentId: String? = null
    private var commentId: String? = null
    private var isVideoItem = false
    private var sendComplaintComment: ((NewCommentModel) -> Unit)? = null
    private var openCommentingRules: (() -> Unit)? = null

    /**
     * Held as fields so that stopObserving removes the very instances startObserving added;
     * observeForever observers are not removed by any lifecycle.
     */
    private val commentObserver = Observer<Resource<String>> { onPostCommentResource(this, it) }
    private val authorObserver = Observer<Resource<String>> { showFieldState(authorError, it) }
    private val bodyObserver = Observer<Resource<String>> { showFieldState(bodyError, it) }

    init {
        orientation = VERTICAL
        // inflate with this as root adds the layout's views as children of this LinearLayout, so
        // the lookups below find them.
        inflate(context, R.layout.unity_post_comment_view, this)
        authorEditText = requireViewById(R.id.upcAuthorEditText)
        authorError = requireViewById(R.id.upcAuthorErrorTextView)
        bodyEditText = requireViewById(R.id.upcBodyEditText)
        bodyError = requireViewById(R.id.upcBodyErrorTextView)
        sendButton = requireViewById(R.id.upcSendButton)
        progressBar = requireViewById(R.id.upcProgressBar)
        messageText = requireViewById(R.id.upcMessageTextView)
        rulesText = requireViewById(R.id.upcRulesTextView)
        reportText = requireViewById(R.id.upcReportTextView)

        authorEditText.hint = context.getUnityString("CommentNickname")
        bodyEditText.hint = context.getUnityString("CommentHint")
        sendButton.text = context.getUnityString("CommentSend")
        rulesText.text = context.getUnityString("CommentingRules")
        reportText.text = context.getUnityString("ReportUser")

        sendButton.setOnClickListener { onSetUpClick(this, it) }
        rulesText.setOnClickListener { openCommentingRules?.invoke() }
        // Does nothing before the first onBind, when contentId is null. The report names
        // commentId, the comment set by onBind.
        reportText.setOnClickListener {
            contentId?.let { id -> sendComplaintComment?.invoke(NewCommentModel(id, commentId, isComplaint = true)) }
        }
        // One watcher serves both fields: any change to either sends the current text of both, so
        // the view model checks them as a pair.
        val validator = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel?.validateCommentIfNeed(authorEditText.text?.toString(), bodyEditText.text?.toString())
            }
        }
        authorEditText.addTextChangedListener(validator)
        bodyEditText.addTextChangedListener(validator)
    }

    /** Makes the form's view model; done once per view. */
    fun initViewModel(
        commentsTDATrackingManager: CommentsTDATrackingManager,
        repository: UnityCommentsRepository,
        trackingManager: UnityTrackingManager,
        gamification: GamificationTracker,
        tabStyle: TabStyle,
        articleActivityRepository: ArticleActivityRepository,
    ) {
        // The cast requires the application to be a UnityBaseApplication.
        val fbConfig = (context.applicationContext as UnityBaseApplication).provideUnityBaseComponent()
            .provideUnityFBConfigValuesProvider()
        // Observers on a previous view model are removed first, or its LiveData would keep
        // updating this view.
        stopObserving()
        viewModel = PostCommentViewModel(
            context.getUnityString("CommentPostError"),
            context.getUnityString("CommentPostSuccess"),
            commentsTDATrackingManager,
            repository,
            fbConfig,
            trackingManager,
            gamification,
            tabStyle,
            articleActivityRepository
        )
        // When the view is not yet attached, onAttachedToWindow starts observing instead, so the
        // observers are added once either way.
        if (isAttachedToWindow) startObserving()
    }

    /**
     * Shows the form for a reply to [parentId] on the story [contentId]; a report concerns
     * [commentId]. Text of an earlier comment is cleared.
     */
    fun onBind(
        contentId: String,
        parentId: String?,
        commentId: String?,
        isVideoItem: Boolean,
        sendComplaintComment: (NewCommentModel) -> Unit,
        openCommentingRulesCallback: () -> Unit
    ) {
        // Text is cleared only when the target changes. Reopening the form for the same story and
        // parent keeps the draft, while switching from parent A to B clears it and resets the view
        // model.
        if (this.contentId != contentId || this.parentId != parentId) {
            authorEditText.text?.clear()
            bodyEditText.text?.clear()
            messageText.beGone()
            viewModel?.reset()
        }
        this.contentId = contentId
        this.parentId = parentId
        this.commentId = commentId
        this.isVideoItem = isVideoItem
        this.sendComplaintComment = sendComplaintComment
        this.openCommentingRules = openCommentingRulesCallback
        // Called on every bind, also when the target is unchanged.
        viewModel?.enableCommentValidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startObserving()
    }

    /**
     * Observers are removed before the view leaves the window, matching the add in
     * onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        stopObserving()
        super.onDetachedFromWindow()
    }

    private fun startObserving() {
        viewModel?.run {
            commentState.observeForever(commentObserver)
            authorNicknameState.observeForever(authorObserver)
            bodyState.observeForever(bodyObserver)
        }
    }

    private fun stopObserving() {
        viewModel?.run {
            commentState.removeObserver(commentObserver)
            authorNicknameState.removeObserver(authorObserver)
            bodyState.removeObserver(bodyObserver)
        }
    }

    /**
     * The text is always set but shown only for an ERROR with non-blank text; a SUCCESS or LOADING
     * state hides the error line.
     */
    private fun showFieldState(errorView: TextView, state: Resource<String>) {
        errorView.text = state.data
        errorView.beVisibleIf(state.status == Resource.Status.ERROR && !state.data.isNullOrBlank())
    }

    companion object {
        /** Sends the form: both fields must hold text, else the empty one says so. */
        @JvmStatic
        fun onSetUpClick(view: UnityPostCommentView, clicked: View) {
            with(view) {
                val author = authorEditText.text?.toString()?.trim().orEmpty()
                val body = bodyEditText.text?.toString()?.trim().orEmpty()
                val missing = context.getUnityString("CommentFieldRequired")
                // Both empty fields are flagged before any return, so the reader sees every
                // missing field at once. Text is trimmed, so "  " counts as empty.
                if (author.isEmpty()) showFieldState(authorError, Resource(Resource.Status.ERROR, missing))
                if (body.isEmpty()) showFieldState(bodyError, Resource(Resource.Status.ERROR, missing))
                // Without an onBind there is no story to post to, and nothing is sent.
                val id = contentId ?: return
                if (author.isEmpty() || body.isEmpty()) return
                viewModel?.postComment(id, parentId, author, body, isVideoItem)
            }
        }

        /** Follows a sent comment: busy while it goes, then its answer; a posted comment clears the text. */
        @JvmStatic
        fun onPostCommentResource(view: UnityPostCommentView, resource: Resource<*>) {
            with(view) {
                // While LOADING the button is disabled and the old message hidden; any other
                // status enables the button again.
                val loading = resource.status == Resource.Status.LOADING
                progressBar.beVisibleIf(loading)
                sendButton.isEnabled = !loading
                if (loading) {
                    messageText.beGone()
                    return
                }
                // Only the body is cleared after a successful post; the nickname stays for the
                // next comment.
                if (resource.status == Resource.Status.SUCCESS) {
                    bodyEditText.text?.clear()
                }
                // A non-String payload gives null text, which hides the message line.
                messageText.text = resource.data as? String
                if (messageText.text.isNullOrBlank()) messageText.beGone() else messageText.beVisible()
            }
        }
    }
}
