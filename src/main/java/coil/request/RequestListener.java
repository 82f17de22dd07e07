/*
 * Callbacks for an image request's start, its success with the result, its failure with the
 * throwable, and its cancellation.
 */
package coil.request;

import org.jetbrains.annotations.NotNull;

public interface RequestListener {
    void onCancel(@NotNull ImageRequest request);

    void onError(@NotNull ImageRequest request, @NotNull Throwable throwable);

    void onStart(@NotNull ImageRequest request);

    void onSuccess(@NotNull ImageRequest request, @NotNull ImageResult.Success result);
}
