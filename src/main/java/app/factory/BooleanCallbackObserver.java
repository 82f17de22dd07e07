/*
 * LiveData observer that passes each emitted value to a Kotlin callback as a Boolean, turning null
 * into false; when the callback is null, emissions are ignored.
 */
package app.factory;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class BooleanCallbackObserver implements Observer {
    public final Function1 callback;

    public BooleanCallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Any non-Boolean value fails here with ClassCastException.
        Boolean bool = (Boolean) obj;
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(bool != null ? bool.booleanValue() : false));
        }
    }
}
