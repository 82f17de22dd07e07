/*
 * Mutable builder for ShareFragmentArgs that starts empty or from an existing instance's entries,
 * lets setFullscreen override the value, and copies the map into a new args object on build.
 */
package app.share;

import java.util.HashMap;

public final class ShareFragmentArgsBuilder {

    public final HashMap values = new HashMap();

    public ShareFragmentArgsBuilder() {
    }

    public ShareFragmentArgsBuilder(ShareFragmentArgs shareFragmentArgs) {
        this.values.putAll(shareFragmentArgs.values);
    }

    public ShareFragmentArgs build() {
        return new ShareFragmentArgs(this.values);
    }

    /**
     * Throws NullPointerException if setFullscreen was never called and the source args had no
     * entry.
     */
    public boolean getFullscreen() {
        return ((Boolean) this.values.get("fullscreen")).booleanValue();
    }

    public ShareFragmentArgsBuilder setFullscreen(boolean fullscreen) {
        this.values.put("fullscreen", Boolean.valueOf(fullscreen));
        return this;
    }
}
