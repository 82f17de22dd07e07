/*
 * Stateless Function0 that returns ArticleViewHolder.isLandscapeMode() each time it is invoked.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import kotlin.jvm.functions.Function0;

public final class ArticleCommunityFunction0 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ArticleViewHolder.isLandscapeMode();
    }
}
