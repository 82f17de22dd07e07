/*
 * Forwards each LiveData emission to the stored callback as a non-null Boolean, so a null emission
 * arrives at the callback as false.
 */
package app.factory;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackObserver2 implements Observer {
    public final Function1 callback;

    public BooleanCallbackObserver2(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any non-Boolean, non-null emission fails here with ClassCastException.
        Boolean bool = (Boolean) obj;
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(bool != null ? bool.booleanValue() : false));
        }
    }
}
