/*
 * A no-argument function whose behaviour depends on the type code. Code 0 creates
 * TrackingPreferenceUtils from the target as a Context. Code 1 returns the target fragment's view
 * model factory. Any other code calls the target as a Function1 with the NoQuizFound string
 * resource id.
 */
package app.util.thunks;

import android.content.Context;

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchableInvoker implements Function0 {
    public final int type;
    public final Object target;

    public SwitchableInvoker(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (type) {
            case 0:
                result = TrackingPreferenceUtils.create((Context) target);
                break;
            case 1:
                result = ((WebViewFragment) target).getViewModelFactory();
                break;
            default:
                Function1 callback = (Function1) target;
                // Only the default branch tolerates a null target, returning Unit; codes 0 and 1
                // cast and use the target without checking.
                if (callback != null) {
                    callback.invoke(ch.valneZa.i20Min.base.R.string.NoQuizFound);
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
