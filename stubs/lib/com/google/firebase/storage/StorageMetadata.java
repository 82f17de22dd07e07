// Stand-in for firebase-storage (com.google.firebase.storage), which no registry here serves: a
// stored file's metadata as its HTTP response headers give it.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String path;
    private final long updatedTimeMillis;
    private final long sizeBytes;

    StorageMetadata(String path, long updatedTimeMillis, long sizeBytes) {
        this.path = path;
        this.updatedTimeMillis = updatedTimeMillis;
        this.sizeBytes = sizeBytes;
    }

    public String getPath() { return path; }

    public long getUpdatedTimeMillis() { return updatedTimeMillis; }

    public long getSizeBytes() { return sizeBytes; }
}
