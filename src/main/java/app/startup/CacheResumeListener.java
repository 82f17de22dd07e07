/*
 * On every application resume, clears the cache through the CacheClearModule it was built with.
 */
package app.startup;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

public final class CacheResumeListener extends ApplicationStateManager.SimpleAppStateListener {
    public final CacheClearModule cacheManager;

    public CacheResumeListener(CacheClearModule cacheClearModule) {
        this.cacheManager = cacheClearModule;
    }

    @Override
    public void onApplicationResume() {
        // Runs on each resume; nothing here limits how often it clears.
        this.cacheManager.clear();
    }
}
