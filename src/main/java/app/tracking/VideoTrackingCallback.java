package app.tracking;

public interface VideoTrackingCallback {
    /**
     * Returns nothing, so any outcome has to go through result.
     */
    public void trackVideo(w40.u_2 methodCall, w40.z_2 result);
}
