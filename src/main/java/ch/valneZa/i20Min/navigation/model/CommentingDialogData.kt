/*
 * Holds a comment payload plus optional display settings and callbacks for a commenting dialog.
 * Fullscreen defaults to true, and the other optional fields default to null.
 */
package ch.valneZa.i20Min.navigation.model

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager

data class CommentingDialogData(
        val data: NowCommentData,
        @IdRes
        val containerViewId: Int? = null,
        val fullscreen: Boolean = true,
        val bottomFragmentManager: FragmentManager? = null,
        val onDismiss: (() -> Unit)? = null,
        val onClose: (() -> Unit)? = null,
        val commentCallback: ((String) -> Unit)? = null)
