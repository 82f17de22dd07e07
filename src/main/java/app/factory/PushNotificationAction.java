/*
 * Deferred step that opens a story from a notification or home-widget tap through
 * Navigator.openStory. It passes the source label "push" and a persist-source type picked by
 * fromHomeWidget.
 */
package app.factory;

import ch.valneza.tmn.data.models.analytics.PersistSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PushNotificationAction implements Function0 {
    public final Navigator navigator;
    public final String storyId;
    public final String storyUrl;
    public final boolean fromHomeWidget;

    public PushNotificationAction(Navigator navigator, String storyId, String storyUrl, boolean fromHomeWidget) {
        this.navigator = navigator;
        this.storyId = storyId;
        this.storyUrl = storyUrl;
        this.fromHomeWidget = fromHomeWidget;
    }

    @Override
    public final Object invoke() {
        // Example: fromHomeWidget true sends the HOME_WIDGET type string and false sends the
        // PUSH_NOTIFICATION one; apart from the story id and URL, this is the only argument that
        // varies.
        String type = (fromHomeWidget ? PersistSource.HOME_WIDGET : PersistSource.PUSH_NOTIFICATION).getType();
        // the last argument marks which parameters keep their default values
        Navigator.openStory(navigator, storyId, storyUrl, "push", null, null, true, null, null, null, false, 0,
                null, null, null, type, false, 48640);
        return Unit.INSTANCE;
    }
}
