/*
 * Single shared marker object standing for request data that is null; toString returns a fixed
 * name.
 */
package coil.request;

import org.jetbrains.annotations.NotNull;

public final class NullRequestData {
    @NotNull
    public static final NullRequestData INSTANCE = new NullRequestData();

    @Override
    @NotNull
    public String toString() {
        return "tv.melsadex.coil.request.NullRequestData";
    }
}
