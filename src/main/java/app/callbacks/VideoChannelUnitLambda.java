/*
 * No-argument Kotlin callback that does nothing but return the shared EmptyValue.INSTANCE on each
 * call.
 */
package app.callbacks;

import shared.EmptyValue;

import kotlin.jvm.functions.Function0;

public final class VideoChannelUnitLambda implements Function0<EmptyValue> {
    public VideoChannelUnitLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final EmptyValue invoke() {
        return EmptyValue.INSTANCE;
    }
}
