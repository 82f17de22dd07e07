// Stand-in for firebase-storage (com.google.firebase.storage), which no registry here serves: a
// stored file's metadata as its HTTP response headers give it.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String path;
    private final long updatedTimeMillis;

    StorageMetadata(String path, long updatedTimeMillis) {
        this.path = path;
        this.updatedTimeMillis = updatedTimeMillis;
    }

    public long getUpdatedTimeMillis() { return updatedTimeMillis; }
}
