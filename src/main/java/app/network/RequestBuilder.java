/*
 * A fluent builder: each setter returns a RequestBuilder for chaining, and build produces an
 * ArticleLoadingPresenter request.
 */
package app.network;

import java.util.Map;

public interface RequestBuilder {

    RequestBuilder setUrl(String baseUrl);

    RequestBuilder setTag(String tag);

    RequestBuilder setHeaders(Map<String, String> headers);

    RequestBuilder setBody(String jsonRequest);

    RequestBuilder reset();

    ArticleLoadingPresenter build();
}
