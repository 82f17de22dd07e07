/*
 * Observer wrapper that forwards one value to its delegate and then unregisters itself from the
 * LiveData.
 */
package app.lifecycle.observers;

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
    public final void onChanged(Object obj) {
        this.delegate.onChanged(obj);
        // Removes this wrapper, not the delegate, and runs after delegation, so a delegate that
        // throws leaves the observer registered.
        this.liveData.removeObserver(this);
    }
}
