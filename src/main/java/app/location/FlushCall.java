/*
 * Remote call that casts its arguments to zzdz and TaskCompletionSource and passes the source to
 * zzz.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlushCall implements RemoteCall
{
    /**
     * The class holds no state, so every caller can share this single instance.
     */
    public static final FlushCall INSTANCE = new FlushCall();

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        ((zzdz)service).zzz((TaskCompletionSource)taskSource);
    }
}
