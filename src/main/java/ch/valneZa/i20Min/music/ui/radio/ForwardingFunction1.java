/*
 * Adapts a one-argument callback by kind: kind 0 passes a MusicItem to
 * RadioFragment.handleNowPlayingItem and returns its result, while other kinds report the String
 * argument as a successful MethodChannel result and return Unit.
 */
package ch.valneZa.i20Min.music.ui.radio;

import ch.valneZa.i20Min.music.domain.model.MusicItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodChannel;

@SuppressWarnings("unchecked")
public final class ForwardingFunction1<R> implements Function1<Object, R> {
    public final int kind;
    public final Object target;

    public ForwardingFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final R invoke(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The handler's result is cast to R without a check, so the caller's declared R
                // must match what handleNowPlayingItem returns.
                return (R) RadioFragment.handleNowPlayingItem((RadioFragment) target, (MusicItem) obj);
            // Any kind other than 0 expects a MethodChannel.Result target and a String argument. A
            // mismatch throws ClassCastException.
            default:
                String text = (String) obj;
                ((MethodChannel.Result) target).success(text);
                // Because of erasure, this unchecked cast always succeeds here. A caller whose R
                // is not Unit gets the failure only where it uses the value.
                return (R) Unit.INSTANCE;
        }
    }
}
