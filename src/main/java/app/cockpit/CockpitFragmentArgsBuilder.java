/*
 * Mutable builder for the cockpit arguments: it starts empty or from a copy of existing arguments
 * and takes the fullscreen flag through a chainable setter. build copies the map again, so setter
 * calls made after build do not change arguments already built.
 */
package app.cockpit;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class CockpitFragmentArgsBuilder {
    public final HashMap values;

    public CockpitFragmentArgsBuilder(CockpitFragmentArgs cockpitFragmentArgs) {
        HashMap map;
        this.values = map = new HashMap();
        map.putAll(cockpitFragmentArgs.values);
    }

    public CockpitFragmentArgsBuilder() {
        this.values = new HashMap();
    }

    @NonNull
    public CockpitFragmentArgs build() {
        return new CockpitFragmentArgs(this.values);
    }

    public boolean getFullscreen() {
        return (Boolean)this.values.get("fullscreen");
    }

    @NonNull
    public CockpitFragmentArgsBuilder setFullscreen(boolean value) {
        this.values.put("fullscreen", value);
        return this;
    }
}
