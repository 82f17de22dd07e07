/*
 * Kotlin Function0 callback that returns Boolean.FALSE on every call and reads no state.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

public final class VideoChannelFalseLambda implements Function0<Boolean> {
    public VideoChannelFalseLambda() {
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
