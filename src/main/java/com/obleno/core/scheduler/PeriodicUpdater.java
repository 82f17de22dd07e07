/*
 * Polls the manager every 50 ms. Each run calls its update method and then reposts itself on the
 * manager's handler, so one post starts an endless loop.
 */
package com.obleno.core.scheduler;

import podcast.ads.AdPodcastManager;

public final class PeriodicUpdater implements Runnable {
    public final AdPodcastManager updater;

    public PeriodicUpdater(AdPodcastManager adPodcastManager) {
        this.updater = adPodcastManager;
    }

    @Override
    public final void run() {
        this.updater.update$obleno_core_release();
        this.updater.handler.postDelayed(this, 50L);
    }
}
