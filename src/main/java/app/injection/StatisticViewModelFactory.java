package app.injection;

public final class StatisticViewModelFactory implements r30.k_2 {
    public final MainActivityComponent activityComponent;

    public StatisticViewModelFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        // Creates a new instance per call from the parent and this activity component.
        return new MyViewSelectorSubcomponentFactory(activityComponent.parentComponent, activityComponent.self);
    }
}
