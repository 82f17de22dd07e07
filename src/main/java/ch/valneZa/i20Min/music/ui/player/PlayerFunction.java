/*
 * Puts two single-argument callbacks behind one Function1, and kind chooses which runs. Kind 0
 * posts a Long media position through PlayerHelper, and any other kind passes a List to
 * BottomCommentsReactionFragment.updateAdapterItems. Both return whatever that helper returns.
 */
package ch.valneZa.i20Min.music.ui.player;

import ch.valneza.unity.comments.ui.BottomCommentsReactionFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlayerFunction implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    /**
     * Must be a PlayerHelper for kind 0 and a BottomCommentsReactionFragment for any other kind.
     */
    public final Object target;

    public PlayerFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PlayerHelper.postMediaPosition((PlayerHelper) this.target, (Long) obj);
            default:
                return BottomCommentsReactionFragment.updateAdapterItems((BottomCommentsReactionFragment) this.target, (List) obj);
        }
    }
}
