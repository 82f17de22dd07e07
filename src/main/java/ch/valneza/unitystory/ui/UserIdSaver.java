/*
 * Defers either a StoryDetailsJSObject update or the saving of an analytics user id held in first,
 * so that either can run later as a plain Runnable.
 */
package ch.valneza.unitystory.ui;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AnalyticsUserIDStore;

import java.util.concurrent.locks.ReentrantReadWriteLock;

// Runs a story action or stores the analytics user id, depending on the selector.
public final class UserIdSaver implements Runnable {
    public final int selector;
    public final Object first;

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                StoryDetailsJSObject.handleUpdate((StoryDetailsJSObject) this.first);
                return;
            default:
                String userId = (String) this.first;
                ReentrantReadWriteLock lock = AnalyticsUserIDStore.lock;
                // Holding the write lock keeps readers out while the static user id and its stored
                // copy are updated together.
                lock.writeLock().lock();
                try {
                    AnalyticsUserIDStore.userID = userId;
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
                    edit.putString("com.facebook.appevents.AnalyticsUserIDStore.userID", AnalyticsUserIDStore.userID);
                    // apply() writes the preference asynchronously, but the in-memory field is
                    // already set, so readers see the new id at once.
                    edit.apply();
                    return;
                } finally {
                    // The lock is released here even when the return above is taken or the
                    // preference write throws.
                    lock.writeLock().unlock();
                }
        }
    }

    public UserIdSaver(final Object first, final int selector) {
        this.selector = selector;
        this.first = first;
    }
}
