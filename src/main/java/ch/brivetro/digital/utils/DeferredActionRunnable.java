/*
 * Runnable that performs one of three deferred actions chosen by kind. Kind 0 registers a
 * lifecycle observer through Utils, kind 1 requests layout on a TextInputLayout's field d, and any
 * other kind quietly closes a ResourceHolder's resource.
 */
package ch.brivetro.digital.utils;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.material.textfield.TextInputLayout;

import io.IoUtils;

import resource.ResourceHolder;

public final class DeferredActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Utils.safeAddLifecycleObserver posts this kind to the main looper, so
                // registration runs on the main thread.
                Utils.addObserverNow((LifecycleObserver) target);
                return;
            case 1:
                ((TextInputLayout) target).d.requestLayout();
                return;
            default:
                ResourceHolder heartbeatInfo = (ResourceHolder) target;
                IoUtils.closeQuietly(heartbeatInfo.resource);
        }
    }
}
