package myview;

import java.util.Map;

/**
 * The HTTP headers that the MyView screens send with their own requests (the Flutter feed asks
 * for them as "clientHeaders"; the recommendation loaders add them to their calls): header name
 * to value.
 */
public interface MyViewHeaderProvider {
    Map<String, String> getHeadersMap();
}
