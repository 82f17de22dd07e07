/*
 * Each get builds a new LanguageFragmentSubcomponentFactory bound to the activity component's app
 * component and to the activity component itself, with nothing cached between calls.
 */
package app.injection;

public final class ArticleViewModelFactory implements dagger.internal.Provider {
    public final MainActivityComponent activityComponent;

    public ArticleViewModelFactory(MainActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final Object get() {
        return new LanguageFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
    }
}
