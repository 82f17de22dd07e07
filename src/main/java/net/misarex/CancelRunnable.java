/*
 * Schedules a CancelTask on AsyncTask's shared executor whenever it runs, passing itself and 0,
 * and keeps only a weak link to the HTTP client it was built with.
 */
package net.misarex;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;

public final class CancelRunnable implements Runnable {

    /**
     * A weak reference does not keep the client alive, so it can be collected before the task runs
     * and get() can then yield null.
     */
    public final WeakReference<OkHttpClient> client;

    public CancelRunnable(OkHttpClient okHttpClient) {
        this.client = new WeakReference<>(okHttpClient);
    }

    @Override
    public final void run() {
        try {
            // Any exception from scheduling is swallowed, so run() never throws to the thread that
            // posted it.
            AsyncTask.execute(new CancelTask(this, 0));
        } catch (Exception e) {
            // failures to schedule the cancellation are ignored
        }
    }
}
