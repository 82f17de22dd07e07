/*
 * Runnable that carries a target and a serializable payload and acts by kind. Kind 0 passes a
 * StringBuilder message to BeagleNativeLoggerOverlay.logBuiltMessage. Any other kind reports the
 * payload, as an Exception, as an audio codec error to the dispatcher's event listener.
 */
package ch.brivetro.digital.utils;

import media.SdkInfo;

import java.io.Serializable;

import player.AudioListener;

import audio.AudioEventDispatcher;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Serializable payload;

    public TaskRunnable(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Serializable store = this.payload;
        Object obj = this.target;
        switch (this.kind) {
            case 0:

                BeagleNativeLoggerOverlay.logBuiltMessage((BeagleNativeLoggerOverlay) obj, (StringBuilder) store);
                return;
            default:
                AudioEventDispatcher listener = (AudioEventDispatcher) obj;
                Exception exception = (Exception) store;
                // getClass dereferences the dispatcher, so a null target fails here, before the
                // listener is called.
                listener.getClass();
                int i = SdkInfo.SDK_INT;
                ((AudioListener) listener.eventListener).onAudioCodecError(exception);
                return;
        }
    }
}
