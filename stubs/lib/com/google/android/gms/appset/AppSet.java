// Stand-in for Play services' app set ID entry point (com.google.android.gms.appset.AppSet,
// play-services-appset), which no registry here serves.
package com.google.android.gms.appset;

import android.content.Context;

public final class AppSet {
    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return new AppSetIdClient(context.getApplicationContext());
    }
}
