/*
 * Holds an EventDispatcher as a two-argument callback; the f3_2 constructor argument is not
 * stored.
 */
package app.compat;

import player.timeline.f3_2;

public final class PairedHandler implements qb0.b0_2 {
    public final EventDispatcher delegate;

    public PairedHandler(EventDispatcher delegate, f3_2 plugin) {
        this.delegate = delegate;
    }

    @Override
    public final void invoke(Object obj, qb0.o_2 callback) {
        // Neither branch returns: null throws NullPointerException after building an Events, and
        // any other object throws ClassCastException.
        if (obj == null) {
            new Events(callback, this.delegate.eventTimes);
            throw null;
        }
        throw new ClassCastException();
    }
}
