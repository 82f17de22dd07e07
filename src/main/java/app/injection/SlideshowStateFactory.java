/*
 * Each get returns a new StoryCommentsSubcomponentFactory bound to the activity component's app
 * component and to the activity component itself, with no caching.
 */
package app.injection;

public final class SlideshowStateFactory implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public SlideshowStateFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new StoryCommentsSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
