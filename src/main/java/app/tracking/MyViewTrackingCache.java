package app.tracking;

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo;

/**
 * trackMyView is the only method that reports a boolean back to its caller.
 */
public interface MyViewTrackingCache {
    public boolean trackMyView(w40.u_2 methodCall, w40.z_2 result);

    public void trackBackFromCache(String type);

    public void setArticleToCache(MyViewVideoInfo info);
}
