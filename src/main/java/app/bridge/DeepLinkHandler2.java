/*
 * Callback that receives a dynamic-link lookup result and passes the captured intent, plus the
 * link's URL string, to the activity's deep-link handling.
 */
package app.bridge;

import android.content.Intent;
import android.net.Uri;

import ch.valneZa.i20Min.MainActivity;

import dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeepLinkHandler2 implements Function1 {
    public final MainActivity activity;
    public final Intent intent;

    public DeepLinkHandler2(MainActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final Object invoke(Object result) {
        DynamicLink dynamicLink = (DynamicLink)result;
        MainActivity.Companion companion = MainActivity.Companion;
        Uri link;
        // A null result, or one without a link, yields a null URL. handleDeepLink still runs in
        // that case, with only the intent to work from.
        String url = dynamicLink != null && (link = dynamicLink.getLink()) != null ? link.toString() : null;
        this.activity.handleDeepLink(this.intent, url);
        return Unit.INSTANCE;
    }
}
