/*
 * Serves three unrelated callbacks, each casting the shared owner to a different type: a
 * volume-decrease request to a media session, an error hook that logs the subscriber's source and
 * errors, and a message handler that replies with cache paths. An instance works only for the
 * method whose type matches its owner; the others throw ClassCastException.
 */
package androidx.media3.session;

import android.os.RemoteException;

import channel.MessageHandler;
import channel.MessageReply;

import com.uber.rxdogtag.ErrorHandler;
import com.uber.rxdogtag.RxDogTagLogger;
import com.uber.rxdogtag.SubscriberState;

import io.flutter.plugins.pathprovider.Messages;
import io.flutter.plugins.pathprovider.PathProviderPlugin;

import java.util.ArrayList;

public final class PathProviderHandler implements ControllerCallback, ErrorHandler, MessageHandler {

    public final Object owner;

    public PathProviderHandler(Object obj) {
        this.owner = obj;
    }

	@Override
    public void run(IMediaSession iMediaSession, int k) throws RemoteException {
        // k is forwarded as the second argument, after the controller's key.
        iMediaSession.decreaseDeviceVolume(((SessionControllerImpl) this.owner).controllerKey, k);
    }

	@Override
	public void onError(Throwable throwable) {
		SubscriberState subscriberState = (SubscriberState) this.owner;
		Throwable th = subscriberState.error;
		RxDogTagLogger.log(subscriberState.source, th, throwable, "onSubscribe");
	}

	/**
	 * Replies with the external cache paths, or with the wrapped error if they cannot be read.
	 */
	@Override
    public void onMessage(Object obj, MessageReply messageReply) {
        PathProviderPlugin pathProviderPlugin = (PathProviderPlugin) this.owner;
        ArrayList list = new ArrayList<>();
        // A reply is always sent exactly once: the paths at index 0 on success, or the whole list
        // replaced by the wrapped error.
        try {
            list.add(0, pathProviderPlugin.getExternalCachePaths());
        } catch (Throwable th) {
            list = Messages.wrapError(th);
        }
        messageReply.reply(list);
    }
}
