/*
 * Adapts a Play services task success listener to a SuccessCallback, handing the result object to
 * the delegate unchanged.
 */
package app.factory;

import com.google.android.gms.tasks.OnSuccessListener;

public final class OnSuccessDelegate implements OnSuccessListener {

    public final SuccessCallback delegate;

    public OnSuccessDelegate(SuccessCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object o) {
        Navigator.Companion.getClass();
        delegate.invoke(o);
    }
}
