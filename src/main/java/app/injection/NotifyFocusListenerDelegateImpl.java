package app.injection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.valneZa.i20Min.base.domain.notify.NotifyFocusListenerDelegate;

/**
 * The app's one focus channel for screens that play embedded content (the Now player, MyView):
 * what lost the focus, what asked for it, and the actions passed on to them.
 */
public final class NotifyFocusListenerDelegateImpl implements NotifyFocusListenerDelegate {
    public final MutableLiveData<String> notifyLost = new MutableLiveData<>();
    public final MutableLiveData<String> notifyRequest = new MutableLiveData<>();
    public final MutableLiveData<String> notifyAction = new MutableLiveData<>();

    @Override
    public LiveData<String> getNotifyLostLiveData() {
        return notifyLost;
    }

    @Override
    public LiveData<String> getNotifyRequestLiveData() {
        return notifyRequest;
    }

    @Override
    public LiveData<String> getNotifyActionLiveDate() {
        return notifyAction;
    }
}
