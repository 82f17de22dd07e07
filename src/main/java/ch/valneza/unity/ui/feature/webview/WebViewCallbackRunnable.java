/*
 * Runs one of three callbacks chosen by kind: passing a message string to a FeedWebView,
 * delivering a c_2 result through a y_2 holder, or calling onAudioTrackInitialized on a y0_2
 * listener.
 */
package ch.valneza.unity.ui.feature.webview;

import dx.a_2;
import dx.c_2;

import lv.y_2;

import n2.b1_2;

import t2.y0_2;

import v2.o_2;
import v2.q_2;

public final class WebViewCallbackRunnable
implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public WebViewCallbackRunnable (int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // kind 0 falls out of the switch to the handleMessage call below it, 1 takes the holder
        // branch, and any other value takes default.
        switch (this.kind) {
            case 1: {
                a_2 resultHandler;
                y_2 holder = (y_2) this.target;
                c_2 result = (c_2) this.argument;
                // the value may only be provided once
                if (holder.b != y_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // Takes the handler, clears a and stores the result under the holder's lock;
                // handle() then runs after the lock is released.
                synchronized (holder) {
                    resultHandler = holder.a;
                    holder.a = null;
                    holder.b = result;
                }
                resultHandler.handle(result);
                return;
            }
            default: {
                o_2 source = (o_2) this.target;
                // getClass() throws NullPointerException when source is null, before the listener
                // is reached.
                source.getClass();
                int sdkInt = b1_2.SDK_INT;
                ((y0_2) source.b).onAudioTrackInitialized((q_2) this.argument);
                return;
            }
            case 0:
        }
        FeedWebView.FeedWebViewInterface.handleMessage((FeedWebView) this.target, (String) this.argument);
    }
}
