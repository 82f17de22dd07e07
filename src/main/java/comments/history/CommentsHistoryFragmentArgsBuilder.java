/*
 * Accumulates a fragmentUri in its own map and hands that map to CommentsHistoryFragmentArgs,
 * whose constructor copies it. Setting values after build() therefore leaves earlier results
 * unchanged.
 */
package comments.history;

import java.util.HashMap;

public final class CommentsHistoryFragmentArgsBuilder {
    public final HashMap arguments = new HashMap<>();

    public CommentsHistoryFragmentArgsBuilder() {
    }

    public CommentsHistoryFragmentArgsBuilder(CommentsHistoryFragmentArgs commentsHistoryFragmentArgs) {
        arguments.putAll(commentsHistoryFragmentArgs.arguments);
    }

    public final CommentsHistoryFragmentArgs build() {
        return new CommentsHistoryFragmentArgs(arguments);
    }

    /**
     * A null value still counts as set; returns this for chaining.
     */
    public final CommentsHistoryFragmentArgsBuilder setFragmentUri(String fragmentUri) {
        arguments.put("fragmentUri", fragmentUri);
        return this;
    }

    public final String getFragmentUri() {
        return (String) arguments.get("fragmentUri");
    }
}
