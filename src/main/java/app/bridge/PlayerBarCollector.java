/*
 * Flow collector with two modes chosen by kind. One shows or hides the activity's music player bar
 * from each Boolean, and the other appends each emitted value to a collection.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;

import flow.FlowCollector;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PlayerBarCollector implements FlowCollector {
    // Selects what emit() does with each value.
    public final int kind;
    public final Object target;

    public PlayerBarCollector(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object t, Continuation kontinuation) {
        switch(this.kind) {
            // Kind 0 needs a MainActivity target and Boolean values: true shows the player bar,
            // false hides it.
            case 0:
                boolean isPlaying = (Boolean)t;
                MainActivity activity = (MainActivity)this.target;
                if (isPlaying) {
                    activity.getBinding().musicPlayerBar.showPlayer();
                } else {
                    activity.getBinding().musicPlayerBar.hidePlayer();
                }
                return Unit.INSTANCE;
            // Any other kind treats target as a Collection, so collecting a flow with it gathers
            // each emission into that collection.
            default:
                ((Collection)this.target).add(t);
                return Unit.INSTANCE;
        }
    }
}
