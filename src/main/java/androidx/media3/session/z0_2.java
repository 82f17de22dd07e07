/*
 * Deferred remote call that asks a session target for one page of search results for query a, with
 * page number b and page size c. The options d may be null, and a null is sent as a null Bundle.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class z0_2 implements a1_2 {
    public final f8_2 d;
    public final b1_2 e;
    public final String a;
    public final int b;
    public final int c;

    public z0_2(b1_2 session, String query, int page, int pageSize, f8_2 options) {
        this.e = session;
        this.a = query;
        this.b = page;
        this.c = pageSize;
        this.d = options;
    }

    @Override
    public final void b(g0_2 target, int sequenceNumber) throws RemoteException {
        d8 sessionId = this.e.c;
        f8_2 options = this.d;
        Bundle bundle = options == null ? null : options.toBundle();
        int page = this.b;
        int pageSize = this.c;
        target.getSearchResult(sessionId, sequenceNumber, this.a, page, pageSize, bundle);
    }
}
