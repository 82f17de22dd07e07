/*
 * A single HTTP call that can run synchronously, run with a callback, or be cancelled.
 */
package app.network;

import java.io.IOException;

public interface Call2 {

    void enqueue(Callback2 callback);

    void attachClient(HttpClient client);

    void cancel();

    Response2 execute() throws IOException;
}
