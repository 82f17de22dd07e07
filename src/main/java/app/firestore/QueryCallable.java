/*
 * Captures a holder and a document key, and when called reads that key from the holder's store
 * documents, returning whatever the read gives.
 */
package app.firestore;

import java.util.concurrent.Callable;

import model.DocumentKey;

public final class QueryCallable implements Callable {
    public final CoroutineScopeHolder engine;
    public final DocumentKey query;

    public QueryCallable(CoroutineScopeHolder holder, DocumentKey documentKey) {
        this.engine = holder;
        this.query = documentKey;
    }

    @Override
    public final Object call() {
        return this.engine.store.documents.read(this.query);
    }
}
