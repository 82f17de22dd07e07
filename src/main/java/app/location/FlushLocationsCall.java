/*
 * Remote call that casts the service to zzdz and the second argument to TaskCompletionSource, then
 * passes the source to zzy.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlushLocationsCall implements RemoteCall
{
    /**
     * The class holds no state, so a single instance can be shared.
     */
    public static final FlushLocationsCall INSTANCE = new FlushLocationsCall();

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        ((zzdz)service).zzy((TaskCompletionSource)taskSource);
    }
}
