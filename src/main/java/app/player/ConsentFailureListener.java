/*
 * Keeps the player view, callback, id and parameter map given at construction, and when updating
 * consent information fails, passes them with the error to BBNativePlayerView.i.
 */
package app.player;

import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView;

import java.util.Map;

import consent.ConsentFormError;
import consent.EventAggregator;
import consent.InterpreterHelper;

public final class ConsentFailureListener implements EventAggregator {
    public final InterpreterHelper callback;
    public final String id;
    public final Map params;
    public final BBNativePlayerView playerView;

    public ConsentFailureListener(BBNativePlayerView bBNativePlayerView, String str, Map map, InterpreterHelper interpreterHelper) {
        this.playerView = bBNativePlayerView;
        this.callback = interpreterHelper;
        this.id = str;
        this.params = map;
    }

    @Override // consent.EventAggregator
    public final void onConsentInfoUpdateFailure(ConsentFormError formError) {
        // The fields are final, so every failure this instance reports carries the same view, id
        // and map.
        BBNativePlayerView.i(this.playerView, this.callback, this.id, this.params, formError);
    }
}
