/*
 * Creates AuthorDetailsPresenter instances from five dependency providers as a Dagger factory. A
 * factory comes from one of the two create overloads, which only store providers. Each get() pulls
 * one value from every provider, casts it to the matching presenter parameter type and passes all
 * five to newInstance.
 */
package author.ui;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import app.articles.ArticlesRepository;
import usecases.AuthorDetailsUseCase;
import usecases.AuthorEmailUseCase;
import providers.JavaxProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds an AuthorDetailsPresenter from five providers. All five share the type Provider, so argument
 * order matters: swapping two still compiles but fails with ClassCastException in get().
 */
public final class AuthorDetailsPresenterFactory implements Factory {
    public final Provider authorDetailsUseCaseProvider;
    public final Provider authorEmailUseCaseProvider;
    /**
     * get() casts this provider's value to ArticlesRepository, the presenter's third parameter
     * type.
     */
    public final Provider authorArticleUseCaseProvider;
    public final Provider fBConfigValuesProvider;
    public final Provider userSessionInfoProvider;

    /**
     * Stores the five providers without calling them, so no dependency is created until get()
     * runs.
     */
    public AuthorDetailsPresenterFactory(Provider authorDetailsUseCaseProvider2, Provider authorEmailUseCaseProvider2, Provider authorArticleUseCaseProvider2, Provider fBConfigValuesProvider2, Provider userSessionInfoProvider2) {
        this.authorDetailsUseCaseProvider = authorDetailsUseCaseProvider2;
        this.authorEmailUseCaseProvider = authorEmailUseCaseProvider2;
        this.authorArticleUseCaseProvider = authorArticleUseCaseProvider2;
        this.fBConfigValuesProvider = fBConfigValuesProvider2;
        this.userSessionInfoProvider = userSessionInfoProvider2;
    }

    /**
     * Converts each argument through Providers.asDaggerProvider. The Provider overload below stores its
     * arguments as given.
     */
    public static AuthorDetailsPresenterFactory create(JavaxProvider authorDetailsUseCaseProvider2, JavaxProvider authorEmailUseCaseProvider2, JavaxProvider authorArticleUseCaseProvider2, JavaxProvider fBConfigValuesProvider2, JavaxProvider userSessionInfoProvider2) {
        return new AuthorDetailsPresenterFactory(Providers.asDaggerProvider(authorDetailsUseCaseProvider2), Providers.asDaggerProvider(authorEmailUseCaseProvider2), Providers.asDaggerProvider(authorArticleUseCaseProvider2), Providers.asDaggerProvider(fBConfigValuesProvider2), Providers.asDaggerProvider(userSessionInfoProvider2));
    }

    public static AuthorDetailsPresenterFactory create(Provider authorDetailsUseCaseProvider2, Provider authorEmailUseCaseProvider2, Provider authorArticleUseCaseProvider2, Provider fBConfigValuesProvider2, Provider userSessionInfoProvider2) {
        return new AuthorDetailsPresenterFactory(authorDetailsUseCaseProvider2, authorEmailUseCaseProvider2, authorArticleUseCaseProvider2, fBConfigValuesProvider2, userSessionInfoProvider2);
    }

    /**
     * Builds the presenter straight from ready instances without touching any provider, so callers
     * holding the dependencies can use it without a factory.
     */
    public static AuthorDetailsPresenter newInstance(AuthorDetailsUseCase authorDetailsUseCase2, AuthorEmailUseCase authorEmailUseCase2, ArticlesRepository authorArticleUseCase2, UnityFBConfigValuesProvider fBConfigValuesProvider2, UnityUserSessionInfo userSessionInfo2) {
        return new AuthorDetailsPresenter(authorDetailsUseCase2, authorEmailUseCase2, authorArticleUseCase2, fBConfigValuesProvider2, userSessionInfo2);
    }

    /**
     * Every call constructs a new presenter and calls each provider's get once, left to right in
     * parameter order; whether presenters share dependencies depends on those providers.
     */
    @Override
    public final AuthorDetailsPresenter get() {
        return newInstance((AuthorDetailsUseCase) this.authorDetailsUseCaseProvider.get(), (AuthorEmailUseCase) this.authorEmailUseCaseProvider.get(), (ArticlesRepository) this.authorArticleUseCaseProvider.get(), (UnityFBConfigValuesProvider) this.fBConfigValuesProvider.get(), (UnityUserSessionInfo) this.userSessionInfoProvider.get());
    }
}
