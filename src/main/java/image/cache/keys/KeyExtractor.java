package image.cache.keys;

import app.request.Scope;

/**
 * Maps a cached object and its scope to a string key.
 */
public abstract interface KeyExtractor {
    /**
     * Returns the string key of the given object.
     */
    String key(Object object, Scope type);
}
