/*
 * On resume, registers the holder's locationObserver with observeForever on the LocationLiveData
 * instance returned for the holder's Context. On pause, removes that same observer object, because
 * an observeForever observer stays attached until it is removed.
 */
package app.factories;

import ch.valneZa.i20Min.base.util.location.LocationLiveData;
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

public final class LocationTrackerStateListener extends ApplicationStateManager.SimpleAppStateListener {
    public final LocationHolder tracker;

    public LocationTrackerStateListener(LocationHolder locationHolder) {
        this.tracker = locationHolder;
    }

    @Override
    public void onApplicationPause() {
        LocationLiveData.Companion.getInstance(this.tracker.appContext).removeObserver(this.tracker.locationObserver);
    }

    @Override
    public void onApplicationResume() {
        LocationLiveData.Companion.getInstance(this.tracker.appContext).observeForever(this.tracker.locationObserver);
    }
}
