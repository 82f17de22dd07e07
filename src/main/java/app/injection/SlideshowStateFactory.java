package app.injection;

public final class SlideshowStateFactory implements r30.k_2 {
    public final MainActivityComponent activityComponent;

    public SlideshowStateFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        // Creates a new instance per call, tied to this activity component and its parent.
        return new StoryCommentsSubcomponentFactory(activityComponent.parentComponent, activityComponent.self);
    }
}
