package app.injection;

import base.AppComponentBase;
import base.AppComponentBaseImpl;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import dagger.internal.Preconditions;

public final class ArticleUseCaseProvider implements r30.k_2 {
    public final AppComponentBase daggerComponent;

    public ArticleUseCaseProvider(AppComponentBase daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final Object get() {
        // Looked up again on each get. A null ArticleUseCase throws NullPointerException.
        return (ArticleUseCase) Preconditions.checkNotNullFromComponent(((AppComponentBaseImpl) daggerComponent).getArticleUseCase());
    }
}
