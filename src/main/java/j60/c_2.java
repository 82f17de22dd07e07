/*
 * Abstract HTTP response that is also a coroutine scope: subclasses supply the call, the body
 * channel, headers, status, protocol version and request and response times, while this class
 * fixes only the text form.
 */
package j60;

import h70.CoroutineScope;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

import m60.Headers;
import m60.HttpMessage;
import m60.HttpProtocolVersion;
import m60.HttpStatusCode;

import r60.GMTDate;

import z50.HttpClientCall;

public abstract class c_2 implements HttpMessage, CoroutineScope {
    public c_2() {}

    public static void getContent$annotations() {}

    /**
     * Source of the request that toString reaches through HttpResponseKt.
     */
    public abstract HttpClientCall getCall();

    public abstract ByteReadChannel getContent();

    @Override
    public abstract CoroutineContext getCoroutineContext();

    @Override
    public abstract Headers getHeaders();

    public abstract GMTDate getRequestTime();

    public abstract GMTDate getResponseTime();

    public abstract HttpStatusCode getStatus();

    public abstract HttpProtocolVersion getVersion();

    @Override
    public final String toString() {
        // Joins the request URL found through HttpResponseKt.getRequest with getStatus; the method
        // is final, so subclasses cannot change this format.
        return "HttpResponse[" + HttpResponseKt.getRequest(this).getUrl() + ", " + getStatus() + "]";
    }

    public c_2(int i) {}
}
