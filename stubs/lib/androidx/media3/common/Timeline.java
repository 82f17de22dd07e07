// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() { return 0; }
    };

    public abstract int getWindowCount();
}
