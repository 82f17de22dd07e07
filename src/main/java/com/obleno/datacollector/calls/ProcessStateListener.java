/*
 * Restarts the collector when the process enters the foreground, by calling stop then start, but
 * only if the collector's enabled flag is set. Any other combination, including foreground while
 * disabled, just stops it.
 */
package com.obleno.datacollector.calls;

import advertising.ProcessStateCallback;

public final class ProcessStateListener implements ProcessStateCallback {
    public final LocationCollector controller;

    public ProcessStateListener(LocationCollector locationCollector) {
        this.controller = locationCollector;
    }

    @Override // advertising.ProcessStateCallback
    public final void onUpdateProcessState(boolean isRunningInForegroundState) {
        LocationCollector collector = this.controller;
        if (collector.enabled && isRunningInForegroundState) {
            collector.stop();
            this.controller.start();
            return;
        }
        collector.stop();
    }
}
