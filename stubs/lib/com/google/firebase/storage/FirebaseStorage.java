// Stand-in for firebase-storage (com.google.firebase.storage), which no registry here serves: the
// app's file storage. Files are read over HTTP from the base URL that the app's settings name
// (string resource "firebase_storage_url", or the system property of that name), followed by the
// file's path; with no URL set, every read fails.
package com.google.firebase.storage;

import android.content.Context;
import com.google.firebase.FirebaseApp;

public class FirebaseStorage {
    public static final String BASE_URL_SETTING = "firebase_storage_url";

    private static FirebaseStorage instance;
    private final Context context;

    FirebaseStorage(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    String baseUrl() {
        String url = System.getProperty(BASE_URL_SETTING);
        if (url == null || url.isEmpty()) {
            int id = context.getResources().getIdentifier(BASE_URL_SETTING, "string", context.getPackageName());
            if (id != 0) url = context.getString(id);
        }
        if (url == null || url.isEmpty()) return null;
        return url.endsWith("/") ? url : url + "/";
    }
}
