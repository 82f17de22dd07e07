// Stand-in for firebase-storage (com.google.firebase.storage), which no registry here serves: a
// file's place in storage; its bytes and its last-modified time are read from the storage URL.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request runs on one shared background thread. Any response outside 2xx fails the task with
 * a plain IOException, unlike the library, which fails with a StorageException. The metadata built
 * here holds only the Last-Modified time.
 */
public class StorageReference {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    private HttpURLConnection open(String method) throws IOException {
        String base = storage.baseUrl();
        if (base == null) throw new IOException("No storage URL set");
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setRequestMethod(method);
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + path);
        }
        return connection;
    }

    public FileDownloadTask getFile(File destinationFile) {
        FileDownloadTask task = new FileDownloadTask();
        IO.execute(() -> {
            try {
                HttpURLConnection connection = open("GET");
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destinationFile)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } finally {
                    connection.disconnect();
                }
                task.complete(new FileDownloadTask.TaskSnapshot(null));
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    public Task<StorageMetadata> getMetadata() {
        TaskCompletionSource<StorageMetadata> source = new TaskCompletionSource<>();
        IO.execute(() -> {
            try {
                HttpURLConnection connection = open("HEAD");
                try {
                    source.setResult(new StorageMetadata(path, connection.getLastModified()));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
