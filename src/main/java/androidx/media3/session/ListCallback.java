/*
 * A future callback that, when a list result arrives, passes it with the held controller and index
 * to the service stub's handler inside a SessionRunnable; failures are ignored.
 */
package androidx.media3.session;

import android.os.Handler;

import com.google.common.util.concurrent.FutureCallback;

import mediautil.Util;

import java.util.List;

public final class ListCallback implements FutureCallback {
    public final SessionHolder holder;
    public final ControllerInfo session;
    public final int index;

    public ListCallback(SessionHolder sessionHolder, ControllerInfo controllerInfo, int i) {
        this.holder = sessionHolder;
        this.session = controllerInfo;
        this.index = i;
    }

	@Override
    public final void onFailure(Throwable th) {
    }

	@Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        SessionServiceStub serviceStub = this.holder.serviceStub;
        Handler handler = serviceStub.handler;
		ControllerInfo controllerInfo = this.session;
		int i = this.index;
		// The stub and its handler are read from the holder when the future completes, not at
		// construction.
		Util.postOrRun(
				handler,
				new SessionRunnable(serviceStub, 0, controllerInfo, new ListCallbackRunnable(this, i, list, controllerInfo)));
    }

}
