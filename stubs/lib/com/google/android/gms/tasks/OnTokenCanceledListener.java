// Stand-in for play-services-tasks (com.google.android.gms.tasks), which no registry here serves:
// called when a cancellation token is canceled.
package com.google.android.gms.tasks;

public interface OnTokenCanceledListener {
    void onCanceled();
}
