/*
 * Exposes the parts of an HTTP request together with the client call that owns it. It also acts as
 * a coroutine scope whose context is the request's own coroutine context.
 */
package app.http.request;

import attributes.Attributes;

import client.HttpClientCall;

import content.OutgoingContent;

import coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

import http.Headers;
import http.HttpMethod;
import http.HttpRequestBuilder;
import http.Url2;

public interface HttpRequestData extends HttpRequestBuilder, CoroutineScope {

    // Methods
    HttpClientCall getCall();

    OutgoingContent getContent();

    @Override
    CoroutineContext getCoroutineContext();

    @Override
    Headers getHeaders();

    HttpMethod getMethod();

    Attributes getAttributes();

    Url2 getUrl();
}
