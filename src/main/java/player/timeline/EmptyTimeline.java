/*
 * A timeline with no windows and no periods. Both counts are zero and a period lookup by uid
 * returns -1 for any uid. Every index-based accessor throws IndexOutOfBoundsException, because no
 * index, not even 0, is valid.
 */
package player.timeline;

public final class EmptyTimeline extends PlaybackTimeline
{
    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final InternalStateMapImpl getPeriod(int index, InternalStateMapImpl internalStateMapImpl, boolean setIds){
        throw new IndexOutOfBoundsException();
    }
    @Override
    public final int getPeriodCount(){
        return 0;
    }
    @Override
    public final Object getUidOfPeriod(int index) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final WindowState getWindow(int index, WindowState windowState, long defaultPositionMs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
