/*
 * Carries a request and a size: each with method returns a Chain holding the replaced value, and
 * proceed resolves to m_2.
 */
package pipeline.chain;

import app.request.f_2;
import app.request.m_2;

import kk.h_2;

import kotlin.coroutines.Continuation;

public interface Chain {
    public f_2 getRequest();
    public h_2 getSize();

    public Chain withRequest(f_2 request);
    public Chain withSize(h_2 size);

    public Object proceed(Continuation<? super m_2> continuation);
}
