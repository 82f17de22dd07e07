/*
 * Defers a single value behind Function0.invoke. Kind 0 builds the radio fragment's history
 * adapter, and any other kind delegates to CommentViewHolder.createLazyValue. The target must
 * match the cast for its kind.
 */
package ch.valneZa.i20Min.music.ui.radio;

import ch.valneza.unity.comments.ui.viewholders.CommentViewHolder;

import kotlin.jvm.functions.Function0;

public final class ForwardingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public ForwardingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RadioFragment.createHistoryAdapter((RadioFragment) this.target);
            default:
                return CommentViewHolder.createLazyValue((CommentViewHolder) this.target);
        }
    }
}
