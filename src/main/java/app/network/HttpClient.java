/*
 * A client that creates calls for built requests and controls timeouts and cancellation.
 */
package app.network;

import java.util.concurrent.TimeUnit;

public interface HttpClient {

    Call2 newCall(ArticleLoadingPresenter request);

    void setTimeout(int timeout, TimeUnit unit);

    void cancel();
}
