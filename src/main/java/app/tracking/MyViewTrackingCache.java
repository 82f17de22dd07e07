/*
 * Contract for handling My View tracking calls from a Flutter method channel, for storing video
 * info in a cache, and for back-tracking by type.
 */
package app.tracking;

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public interface MyViewTrackingCache {
    public boolean trackMyView(MethodCall methodCall, MethodChannel.Result result);

    public void trackBackFromCache(String type);

    public void setArticleToCache(MyViewVideoInfo info);
}
