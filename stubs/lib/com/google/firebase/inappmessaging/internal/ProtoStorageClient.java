// Stand-in for firebase-inappmessaging's ProtoStorageClient (no registry here serves it): keeps the message written last.
package com.google.firebase.inappmessaging.internal;

import io.reactivex.Completable;

public class ProtoStorageClient {
    public Object stored;

    public Completable write(Object message) {
        return Completable.fromAction(() -> stored = message);
    }
}
