package app.util.thunks;

import android.content.Context;

import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * type decides how target is cast: 0 to Context, 1 to WebViewFragment, anything else to a nullable
 * Function1. A mismatched target throws ClassCastException.
 */
public final class SwitchableInvoker implements Function0 {
    public final int type;
    public final Object target;

    public SwitchableInvoker(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object invoke;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                invoke = TrackingPreferenceUtils.create((Context) obj);
                break;
            case 1:
                invoke = ((WebViewFragment) obj).getViewModelFactory();
                break;
            default:
                Function1 function1 = (Function1) obj;
                // A null callback is tolerated. Unit is returned whether or not it ran.
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(ch.valneZa.i20Min.base.R.string.NoQuizFound));
                }
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
