/*
 * Declares four navigation actions (share, comment, article and rate), each taking a single model
 * that carries everything its target needs. Implementers decide how each target is shown.
 */
package ch.valneZa.i20Min.navigation.myview

import ch.valneZa.i20Min.navigation.model.ArticleDialogData
import ch.valneZa.i20Min.navigation.model.CommentingDialogData
import ch.valneZa.i20Min.navigation.model.RateDialogData
import ch.valneZa.i20Min.ui.share.models.ShareModel

interface MyViewNavigation {
    fun openMyViewShare(shareModel: ShareModel)
    fun openMyViewComment(commentDialogData: CommentingDialogData)
    fun openMyViewArticle(articleDialogData: ArticleDialogData)
    fun openMyViewRate(rateDialogData: RateDialogData)
}
