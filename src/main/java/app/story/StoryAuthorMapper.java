/*
 * Kotlin function that maps each StoryAuthor to the value of jobTitleOrUndefined, for places that
 * need a one-argument mapper.
 */
package app.story;

import ch.valneza.unity.sdk.model.data.StoryAuthor;
import ch.valneza.unity.sdk.model.extensions.AuthorsExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class StoryAuthorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        StoryAuthor it = (StoryAuthor) obj;
        return AuthorsExtensionsKt.jobTitleOrUndefined(it);
    }
}
