/*
 * Passes the next LiveData value to a delegate observer, then removes itself from that LiveData,
 * so the delegate sees only that one value.
 */
package app.navigation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final Observer delegate;
    public final LiveData liveData;

    public OneShotObserver(Observer observer, LiveData liveData) {
        this.delegate = observer;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object value) {
        this.delegate.onChanged(value);
        // Removal follows delivery, so if the delegate throws, this observer stays attached.
        this.liveData.removeObserver(this);
    }
}
