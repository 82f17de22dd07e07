package app.injection;

public final class ArticleViewModelFactory implements r30.k_2 {
    public final MainActivityComponent activityComponent;

    public ArticleViewModelFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached; every get builds a new factory for this activity component.
        return new LanguageFragmentSubcomponentFactory(activityComponent.parentComponent, activityComponent.self);
    }
}
