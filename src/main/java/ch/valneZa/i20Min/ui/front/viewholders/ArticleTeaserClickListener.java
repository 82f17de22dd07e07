/*
 * View.OnClickListener that binds one ArticleTeaser to its ArticleViewHolder. On each click it
 * passes both, with the clicked view, to ArticleViewHolder.invokeMenuCallback.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import android.view.View;

import ch.valneza.unity.sdk.model.domain.ArticleTeaser;

public final class ArticleTeaserClickListener implements View.OnClickListener {
    public final ArticleViewHolder holder;
    public final ArticleTeaser teaser;

    public ArticleTeaserClickListener(ArticleViewHolder articleViewHolder, ArticleTeaser articleTeaser) {
        this.teaser = articleTeaser;
        this.holder = articleViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The argument order here is teaser, holder, view, which differs from the constructor's
        // holder-then-teaser order.
        ArticleViewHolder.invokeMenuCallback(this.teaser, this.holder, view);
    }
}
