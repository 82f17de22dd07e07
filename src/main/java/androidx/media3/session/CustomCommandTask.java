/*
 * Runs one of two deferred jobs chosen by kind: kind 0 sends a custom command to a
 * MediaController, and kind 1 hands an action and payload to a BiConsumer. session and args hold
 * different types for each kind and are cast in run.
 */
package androidx.media3.session;

import android.os.Bundle;

import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import remoteconfig.ConfigRetryPolicy;
import remoteconfig.Payload;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class CustomCommandTask implements Runnable {

    public final int kind;
    public final Object session;
    public final String customAction;
    public final Object args;

	/**
	 * The session host is not stored.
	 */
	public CustomCommandTask(SessionHost sessionHost, MediaController mediaController, String str, Bundle bundle) {
		this.kind = 0;
		this.session = mediaController;
		this.customAction = str;
		this.args = bundle;
	}

	public CustomCommandTask(BiConsumer biConsumer, String str, Payload value) {
		this.kind = 1;
		this.session = biConsumer;
		this.customAction = str;
		this.args = value;
	}

	@Override
	public final void run() {
		Object obj = this.args;
		String str = this.customAction;
		Object obj2 = this.session;
		switch (this.kind) {
			case 0:
				MediaController mediaController = (MediaController) obj2;
				Iterator it = mediaController.getAvailableSessionCommands().commands.iterator();
				SessionCommand sessionCommand = null;
				// Looks for a custom command (code 0) with the matching action
				while (true) {
					if (!it.hasNext()) {
						break;
					}
					SessionCommand sessionCommand2 = (SessionCommand) it.next();
					if (sessionCommand2.commandCode != 0) {
						continue;
					} else if (sessionCommand2.customAction.equals(str)) {
						sessionCommand = sessionCommand2;
						break;
					}
				}
				// The command is checked again against a fresh call to getAvailableSessionCommands
				// before it is sent. The new command carries the held bundle, with empty extra
				// args, and the callback only logs failures and runs without a thread hop.
				if (sessionCommand != null && mediaController.getAvailableSessionCommands().commands.contains(sessionCommand)) {
					Futures.addCallback(
							mediaController.sendCustomCommand(new SessionCommand(str, (Bundle) obj), Bundle.EMPTY),
							new CustomCommandCallback(str),
							MoreExecutors.directExecutor());
					return;
				}
				return;
			default:
				Charset charset = ConfigRetryPolicy.FRC_BYTE_ARRAY_ENCODING;
				((BiConsumer) obj2).accept(str, (Payload) obj);
				return;
		}
	}
}
