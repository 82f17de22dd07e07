/*
 * Carries two callbacks behind one Function1, and kind chooses which runs. Kind 0 posts a
 * PlaybackState through PlayerHelper.postPlaybackState. Any other kind passes a map entry,
 * together with the AbstractMap in target, to a static helper on that class. Both return what the
 * helper returns.
 */
package ch.valneZa.i20Min.music.ui.player;

import ch.valneZa.i20Min.music.domain.common.PlaybackState;

import java.util.Map;

import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;

public final class PlayerStateMapper implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    public final Object target;

    public PlayerStateMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PlayerHelper.postPlaybackState((PlayerHelper) this.target, (PlaybackState) obj);
            default:
                // The argument must be a Map.Entry here, or the cast fails.
                return AbstractMap.a((AbstractMap) this.target, (Map.Entry) obj);
        }
    }
}
