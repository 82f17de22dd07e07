/*
 * Holds an optional supplier of a playback position and reads it on demand.
 */
package app.player2;

import kotlin.jvm.functions.Function0;

public final class PlaybackPositionHolder {

    public Function0 position;

    public PlaybackPositionHolder() {
        super();
    }

    public final Function0<Long> getPosition() {
        return this.position;
    }

    public final long getTimePosition() {
        Function0 it = this.position;
        // Calls the supplier on every read. With no supplier set, for example before setPosition,
        // it returns 0.
        return (it != null) ? ((Number) it.invoke()).longValue() : 0;
    }

    public final void setPosition(Function0<Long> function0) {
        this.position = function0;
    }

    public PlaybackPositionHolder(int ignored) {
    }
}
