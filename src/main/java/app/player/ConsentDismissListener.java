/*
 * Captures a player view, a callback, an id and a parameter map so that, when the consent form is
 * dismissed, all four are passed together with the form error to BBNativePlayerView.n in a single
 * call.
 */
package app.player;

import com.bluebillywig.bbnativeplayersdk.BBNativePlayerView;

import java.util.Map;

import consent.BootstrapOptions;
import consent.ConsentFormError;
import consent.InterpreterHelper;

public final class ConsentDismissListener implements BootstrapOptions {
    public final InterpreterHelper callback;
    public final String id;
    public final Map params;
    public final BBNativePlayerView playerView;

    public ConsentDismissListener(BBNativePlayerView bBNativePlayerView, String str, Map map, InterpreterHelper interpreterHelper) {
        this.callback = interpreterHelper;
        this.playerView = bBNativePlayerView;
        this.id = str;
        this.params = map;
    }

    @Override // consent.BootstrapOptions
    public final void onConsentFormDismissed(ConsentFormError consentFormError) {
        InterpreterHelper callback = this.callback;
        // The error is forwarded as received, with no checks here.
        BBNativePlayerView.n(this.playerView, callback, this.id, this.params, consentFormError);
    }
}
