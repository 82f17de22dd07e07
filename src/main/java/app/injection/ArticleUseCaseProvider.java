/*
 * Supplies the article use case by asking the base component on every get. A null from the
 * component fails with NullPointerException instead of being returned, and nothing is cached here.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;

public final class ArticleUseCaseProvider implements dagger.internal.Provider {
    public final DaggerAppComponent daggerComponent;

    public ArticleUseCaseProvider(DaggerAppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        return Preconditions.checkNotNullFromComponent(daggerComponent.getArticleUseCase());
    }
}
