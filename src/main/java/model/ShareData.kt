package model

import android.content.Context
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ch.valneZa.i20Min.R
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.is20minLifestyle

/**
 * The story that the share overlay (ShareFragment) shares, as MainNavViewModel posts it: the
 * article with its path and section for tracking, and the address and title that a share sends.
 */
data class ShareData(
    val unityArticle: UnityArticle?,
    val articleSection: String? = null,
    val shareUrl: String? = null,
    val title: String? = unityArticle?.title
) {
    val articleId: String?
        get() = unityArticle?.id

    /** The story's id; the trackers take it as the content id. */
    val article: String?
        get() = articleId

    val articlePath: String?
        get() = unityArticle?.content?.meta?.mainCategoryFullUrlPath

    /** The tint over the blurred screen behind the overlay: lifestyle stories have their own. */
    @ColorInt
    fun getDialogBackgroundColor(context: Context): Int = ContextCompat.getColor(
        context,
        if (unityArticle.is20minLifestyle()) R.color.shareOverlayBackgroundLifestyle
        else R.color.shareOverlayBackground
    )
}
