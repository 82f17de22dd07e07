/*
 * Maps one argument to a result chosen by kind: kind 0 passes a CommentsCommunityResponse to
 * UnityCommentsCommunityViewModel.mapResponse, and any other kind ignores the argument and returns
 * the boxed integer 4.
 */
package ch.valneza.unity.comments.ui.viewmodel;

import ch.valneza.unity.comments.data.model.CommentsCommunityResponse;

import kotlin.jvm.functions.Function1;

/**
 * Stateless single-argument function selected by {@link #kind}.
 */
public final class ResponseMapper implements Function1 {
public final int kind;

public ResponseMapper(int kind) {
    this.kind = kind;
}

@Override
public final Object invoke(Object response) {
    switch (kind) {
        case 0:
            return UnityCommentsCommunityViewModel.mapResponse((CommentsCommunityResponse) response);
        default:
            return 4;
    }
}
}
