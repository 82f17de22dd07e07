/*
 * Kotlin Function0 that supplies UnityPostCommentView.defaultValue() each time it is invoked.
 */
package ch.valneza.unity.comments.ui;

import kotlin.jvm.functions.Function0;

public final class PostCommentDefaultSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return UnityPostCommentView.defaultValue();
    }
}
