/*
 * Combines two unrelated callbacks in one Function1, and kind chooses between them. Kind 0 passes
 * a MusicTabParam and the MusicNewFragment held in target to MusicNewFragment.handleMusicTabParam
 * and returns its result. Any other kind treats the argument as a cause, passes it with each
 * element of the n2_2 array in target to i0_2.cancelConsumed, and then returns Unit.
 */
package ch.valneZa.i20Min.music.ui;

import ch.valneZa.i20Min.music.data.model.MusicTabParam;

import j70.i0_2;
import j70.n2_2;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusicFragmentCallback implements Function1 {
    // Selects which of the bundled callbacks this instance runs.
    public final int kind;
    /**
     * Must be a MusicNewFragment for kind 0 and an n2_2 array otherwise; a mismatch fails with
     * ClassCastException only when invoke runs.
     */
    public final Object target;

    public MusicFragmentCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return MusicNewFragment.handleMusicTabParam((MusicNewFragment) this.target, (MusicTabParam) obj);
            default:
                Throwable cause = (Throwable) obj;
                Throwable firstError = null;
                // Every element is tried even after an earlier one throws, so one failure does not
                // skip the rest.
                for (n2_2 channel : (n2_2[]) this.target) {
                    try {
                        i0_2.cancelConsumed(channel, cause);
                    } catch (Throwable error) {
                        // The first error is the one that gets rethrown, and each later error is
                        // attached to it as suppressed; three failures throw the first with two
                        // suppressed.
                        if (firstError == null) {
                            firstError = error;
                        } else {
                            ExceptionsKt.addSuppressed(firstError, error);
                        }
                    }
                }
                if (firstError != null) {
                    // Runs only after the loop ends; sneakyThrow always throws, so this line never
                    // actually returns a value.
                    throw sneakyThrow(firstError);
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
