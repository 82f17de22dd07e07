/*
 * Runs one of three deferred actions chosen by kind: kind 0 scrolls the radio fragment's history
 * to the top, kind 1 completes a MaybeObserver, and any other kind runs a one-time data migration
 * on a g2_2 target. The migration queries data_migrations and hands the result to a callback that
 * holds a shared flag array, and it goes on only if that flag ends up true. It then collects every
 * distinct uid from mutation_queues, runs each user's queued item keys and stores through n_2, and
 * finally deletes the DATA_MIGRATION_BUILD_OVERLAYS row.
 */
package ch.valneZa.i20Min.music.ui.radio;

import android.database.Cursor;

import ew.d1_2;
import ew.e2_2;
import ew.f2_2;
import ew.g1_2;
import ew.g2_2;
import ew.l_2;
import ew.m2_2;
import ew.n1_2;
import ew.n_2;

import gw.i_2;

import io.reactivex.MaybeObserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DataMigrationRunnable implements Runnable {
    /**
     * Selects the branch in run; it must agree with the runtime type of target, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DataMigrationRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                RadioFragment.scrollHistoryToTop((RadioFragment) this.target);
                return;
            case 1:
                ((MaybeObserver) this.target).onComplete();
                return;
            default:
                {
                    // A one-element array lets the f2_2 callback write the flag back. It starts
                    // false, so nothing below runs unless the callback sets it.
                    Boolean[] hasPendingMigration = {Boolean.FALSE};
                    m2_2 persistence = ((g2_2) this.target).a;
                    persistence.m("SELECT migration_name FROM data_migrations").c(new f2_2(hasPendingMigration));
                    if (hasPendingMigration[0]) {
                        // The query already asks for DISTINCT uids, and the set also keeps each
                        // uid only once for the loop below.
                        Set<String> userIds = new HashSet<>();
                        Cursor cursor = persistence.m("SELECT DISTINCT uid FROM mutation_queues").d();
                        try {
                            while (cursor.moveToNext()) {
                                userIds.add(cursor.getString(0));
                            }
                        } catch (Throwable th) {
                            // On failure the cursor is closed before rethrowing, and any error
                            // from close is attached as suppressed so the original throwable still
                            // propagates.
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        // On the normal path the cursor is closed only after every uid has been
                        // read, before the per-user work starts.
                        cursor.close();
                        for (String uid : userIds) {
                            zv.e_2 user = new zv.e_2(uid);
                            d1_2 mutationQueue = persistence.e(user, persistence.d(user));
                            // This is a union over all of the user's queued items, so a key shared
                            // by several items is fetched only once by getAll.
                            Set keys = new HashSet<>();
                            for (i_2 item : (ArrayList<i_2>) ((e2_2) mutationQueue).j()) {
                                keys.addAll(item.getKeys());
                            }
                            ew.b_2 userStore = persistence.b(user);
                            l_2 userIndex = persistence.d(user);
                            n1_2 documentStore = persistence.e;
                            new n_2(documentStore, mutationQueue, userStore, userIndex).h(documentStore.getAll(keys));
                        }
                        // This is reached only after every user has been processed. If any user
                        // step throws, the row is not deleted.
                        persistence.l("DELETE FROM data_migrations WHERE migration_name = ?", g1_2.DATA_MIGRATION_BUILD_OVERLAYS);
                    }
                    return;
                }
        }
    }
}
