/*
 * Holds one owner object and reuses it for four unrelated callbacks, each casting it to its own
 * type. They cover seek-back increment updates for a player listener, an in-app message dismissal,
 * a seek request from a message channel and a reply check. Only the method that matches the
 * owner's type can succeed.
 */
package androidx.media3.session;

import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager;

import channel.MessageHandler;
import channel.MessageReply;

import fiam.MessageDismissListener;
import fiammodel.InAppMessage;

import mediautil.Identifiable;

import videoplayer.Converters;
import videoplayer.Player;

import app.compat.VoidReplyCallback;

import java.util.HashMap;

public final class SeekIncrementHandler implements Identifiable, MessageDismissListener, MessageHandler, MessageReply {

	public final Object owner;

	public SeekIncrementHandler(Object obj) {
		this.owner = obj;
	}

	/**
	 * Passes the seek back increment of the held state to the listener.
	 *
	 * @param obj playerListener
	 */
	@Override
	public void invoke(Object obj) {
		mediacommon.PlayerListener playerListener = (mediacommon.PlayerListener) obj;
		SessionState sessionState = (SessionState) this.owner;
		long increment = sessionState.seekBackIncrementMs;
		playerListener.onSeekBackIncrementChanged(increment);
	}

	@Override
    public void messageDismissed(InAppMessage message) {
        // Forwards the dismissed message to the owner's static dismiss handler.
        InAppMessagingManager.onMessageDismissed((InAppMessagingManager) this.owner, message);
    }

    @Override
    public void onMessage(Object obj, MessageReply messageReply) {
        HashMap hashMap;
        Player player = (Player) this.owner;
        hashMap = new HashMap();
        // The reply map holds "result" mapped to null on success, or "error" mapped to the
        // converted exception, and is sent in both cases. A parse failure also lands in the error
        // branch.
        try {
            player.seekTo(Converters.SeekArgs.parse((HashMap) obj));
            hashMap.put("result", null);
        } catch (Exception exception) {
            hashMap.put("error", Converters.toErrorMap(exception));
        }
        messageReply.reply(hashMap);
    }

    @Override
    public void reply(Object obj) {
        ((VoidReplyCallback) this.owner).getClass();
    }
}
