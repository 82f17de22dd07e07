package ch.valneza.unity.comments.ui

import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unitysdk.data.repository.util.Resource
import selvivik.SelviVikViewModel

/**
 * kind 0 expects a UnityPostCommentView target with Resource values. Any other kind expects a
 * SelviVikViewModel with StoryCommunityStatus values, and mismatched types throw
 * ClassCastException.
 */
class CommentObserver(
    val target: Any,
    val kind: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                UnityPostCommentView.onPostCommentResource(target as UnityPostCommentView, value as Resource<*>)
            }
            else -> {
                val status = value as StoryCommunityStatus
                val viewModel = target as SelviVikViewModel
                viewModel.updateCommunityStatus(status)
                // Re-post a pending text once the community status is known
                val pending = viewModel.pendingText
                if (pending != null) {
                    viewModel.textEvent.postValue(pending)
                }
                viewModel.pendingText = null
            }
        }
    }
}
