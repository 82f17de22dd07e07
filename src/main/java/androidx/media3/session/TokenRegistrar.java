/*
 * Serves two roles, depending on what its three held objects are. One is a listener call that
 * reports a position jump; the other is a continuation that stores a newly fetched messaging token
 * and broadcasts it when it is new. The constructor stores its arguments as owner, name and
 * config, in that order, and each method casts them to its own types.
 */
package androidx.media3.session;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.ads.TokenStore;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import fcm.TokenBroadcaster;
import fcm.TokenConfig;

import firebasecore.AppInstance;

import mediautil.Identifiable;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRegistrar implements Identifiable, SuccessContinuation {

	public final Object name;
	public final Object config;
	public final Object owner;

    public TokenRegistrar(Object obj, Object obj2, Object obj3) {
        this.owner = obj;
        this.name = obj2;
        this.config = obj3;
    }

	/**
	 * Reports a position discontinuity between the two held positions with the held reason.
	 */
	@Override
	public void invoke(Object obj) {
		mediacommon.PlayerListener playerListener = (mediacommon.PlayerListener) obj;
		// Arguments are passed as the owner's position, then the name's position, then the reason
		// code held in config.
		playerListener.onPositionDiscontinuity(
				((PositionHolder) this.owner).positionOrGuess.position.positionMs,
				((PositionHolder) this.name).positionOrGuess.position.positionMs,
				((Integer) this.config).intValue());
	}

	/**
	 * Stores the new token and broadcasts it when it differs from the previous one.
	 */
	@Override
    public Task then(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.owner;
        String entity = (String) this.name;
        TokenConfig previousToken = (TokenConfig) this.config;
        String token = (String) obj;
        TokenStore tokenStore = FirebaseMessaging.getStore(firebaseMessaging.context);
        String subtype = firebaseMessaging.getSubtype();
        String appVersion = firebaseMessaging.metadata.getAppVersionCode();
        // The write happens while holding the store's lock. The entry is JSON with token,
        // appVersion and the current time in milliseconds, keyed by subtype and entity, and commit
        // writes it synchronously.
        synchronized (tokenStore) {
            long currentTimeMillis = System.currentTimeMillis();
            String encoded;
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("token", token);
                jSONObject.put("appVersion", appVersion);
                jSONObject.put("timestamp", currentTimeMillis);
                encoded = jSONObject.toString();
            } catch (JSONException e) {
                e.toString();
                // If building the JSON fails, nothing is stored, but the token is still returned
                // below.
                encoded = null;
            }
            if (encoded != null) {
                SharedPreferences.Editor edit = ((SharedPreferences) tokenStore.store).edit();
                edit.putString(TokenStore.createTokenKey(subtype, entity), encoded);
                edit.commit();
            }
        }
        // An unchanged token returns here without a broadcast; a null previous token or a
        // different one falls through.
        if (previousToken != null) {
            if (!token.equals(previousToken.token)) {
            } else {
                return Tasks.forResult(token);
            }
        }
        final AppInstance appInstance = firebaseMessaging.firebaseApp;
        appInstance.validate();
        // Only the app named "[DEFAULT]" broadcasts the token in a NEW_TOKEN intent; other apps
        // only store it.
        if ("[DEFAULT]".equals(appInstance.name)) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                appInstance.validate();
            }
            Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
            intent.putExtra("token", token);
            new TokenBroadcaster(firebaseMessaging.context).process(intent);
        }
        return Tasks.forResult(token);
    }
}
