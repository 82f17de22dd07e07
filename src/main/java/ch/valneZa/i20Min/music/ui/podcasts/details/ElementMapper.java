/*
 * Maps one value through one of two static functions chosen by kind: a String through
 * PodcastDetailsAdapter.mapText, or a StoryAuthor through StoryAssembler.mapAuthor.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details;

import ch.valneza.unity.sdk.model.data.StoryAuthor;
import ch.valneza.unitystory.domain.elements.StoryAssembler;

import kotlin.jvm.functions.Function1;

/* Shared one-argument mapper; kind selects which mapping runs. */
public final class ElementMapper implements Function1 {
    /**
     * No target object is held, so one instance can map any number of values. Any nonzero kind
     * selects the author mapping, and an argument of the wrong type throws ClassCastException.
     */
    public final int kind;

    public ElementMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return PodcastDetailsAdapter.mapText((String) value);
            default:
                return StoryAssembler.mapAuthor((StoryAuthor) value);
        }
    }
}
