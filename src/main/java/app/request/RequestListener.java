package app.request;

/**
 * Listener for request lifecycle events; all callbacks default to no-ops.
 */
public interface RequestListener {
    default void onCancel(Request2 request2) {
    }

    default void onError(Request2 request2, RequestException requestException) {
    }

    default void onStart(Request2 request2) {
    }

    /**
     * The result arrives together with the request, so one listener can tell apart several
     * requests.
     */
    default void onSuccess(Request2 request2, RequestSuccess result) {
    }
}
