// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.database;

import android.content.Context;

public final class StandaloneDatabaseProvider implements DatabaseProvider {
    public StandaloneDatabaseProvider(Context context) {}
}
