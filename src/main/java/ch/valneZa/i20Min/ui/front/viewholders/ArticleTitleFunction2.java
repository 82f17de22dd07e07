/*
 * Stateless Function2 that casts its arguments to String and Boolean and returns
 * ArticleViewHolder.fallbackImageColor for them.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import kotlin.jvm.functions.Function2;

public final class ArticleTitleFunction2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        return ArticleViewHolder.fallbackImageColor((String) first, (Boolean) second);
    }
}
