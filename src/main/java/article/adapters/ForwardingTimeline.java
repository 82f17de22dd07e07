/*
 * Base for timelines that wrap another timeline and pass every query straight to it, so a subclass
 * changes only what it overrides. The window-index, navigation and count methods are final. A
 * subclass can therefore adjust periods, period uids and window contents, but never the number or
 * order of windows and periods.
 */
package article.adapters;

import player.timeline.InternalStateMapImpl;
import player.timeline.Timeline;
import player.timeline.WindowState;

public abstract class ForwardingTimeline extends Timeline {
    public final Timeline timeline;

    /**
     * The wrapped timeline cannot be swapped after construction, so counts and indices seen
     * through this wrapper change only if that timeline's own answers change.
     */
    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        return this.timeline.getFirstWindowIndex(z);
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        return this.timeline.getIndexOfPeriod(obj);
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        return this.timeline.getLastWindowIndex(z);
    }

    @Override
    public final int getNextWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getNextWindowIndex(i, i2, z);
    }

    @Override
    public InternalStateMapImpl getPeriod(int i, InternalStateMapImpl internalStateMapImpl, boolean z) {
        return this.timeline.getPeriod(i, internalStateMapImpl, z);
    }

    @Override
    public final int getPeriodCount() {
        return this.timeline.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int i, int i2, boolean z) {
        return this.timeline.getPreviousWindowIndex(i, i2, z);
    }

    @Override
    public Object getUidOfPeriod(int i) {
        return this.timeline.getUidOfPeriod(i);
    }

    @Override
    public WindowState getWindow(int i, WindowState windowState, long j) {
        return this.timeline.getWindow(i, windowState, j);
    }

    @Override
    public final int getWindowCount() {
        return this.timeline.getWindowCount();
    }
}
