/*
 * Receives the outcome of an asynchronous Call2, either a response or a failure.
 */
package app.network;

public interface Callback2 {

    void onResponse(Call2 call, Response2 response);

    void onFailure(Call2 call, Exception e);
}
