/*
 * Ties a CoordinatesManager to the application lifecycle. On pause it detaches the manager from
 * the manager's own location wrapper and then deletes its coordinates. On resume it attaches the
 * manager again, so the wrapper delivers to it only between a resume and the next pause.
 */
package app.factories;

import ch.valneza.unity.domain.usecases.app.ApplicationStateManager;

public final class CoordinatesManagerStateListener extends ApplicationStateManager.SimpleAppStateListener {
    public final CoordinatesManager coordinatesManager;

    public CoordinatesManagerStateListener(CoordinatesManager coordinatesManager) {
        this.coordinatesManager = coordinatesManager;
    }

    @Override
    public void onApplicationPause() {
        this.coordinatesManager.unityLocationWrapper.removeListener(this.coordinatesManager);
        this.coordinatesManager.deleteCoordinates();
    }

    @Override
    public void onApplicationResume() {
        this.coordinatesManager.unityLocationWrapper.addListener(this.coordinatesManager);
    }
}
