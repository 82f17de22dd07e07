/*
 * Key extractor that keys an Event by its id and ignores the scope; the Object overload casts and
 * delegates.
 */
package image.cache.keys;

import app.request.Scope;

import model.Event;

public final class EventKeyExtractor implements KeyExtractor {
    public EventKeyExtractor() {}

    public EventKeyExtractor(int unused) {}

    public String key(Event event, Scope a) {
        return event.id;
    }

    @Override
    public String key(Object object, Scope t) {
        return key((Event) object, t);
    }
}
