package ch.valneza.unity.comments.misc.utils

import android.view.View
import android.view.ViewGroup
import ch.valneza.unity.comments.R
import ch.valneza.unity.ui.base.misc.extensions.isTablet

object CommentsUtils {
    /** On tablets the comments keep a normal margin from the screen's sides; on phones they span it. */
    fun setupCommentsSectionMargins(view: View?) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val margin = if (view.context.isTablet()) view.resources.getDimensionPixelSize(R.dimen.margin_normal) else 0
        params.marginStart = margin
        params.marginEnd = margin
        view.layoutParams = params
    }
}
