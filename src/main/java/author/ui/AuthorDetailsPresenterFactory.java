package author.ui;

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import usecases.ArticlesRepository;
import usecases.AuthorDetailsUseCase;
import usecases.AuthorEmailUseCase;
import d70.a_2;
import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Builds an AuthorDetailsPresenter from five providers. All five share the type k_2, so argument
 * order matters: swapping two still compiles but fails with ClassCastException in get().
 */
public final class AuthorDetailsPresenterFactory implements e_2 {
    public final k_2 authorDetailsUseCaseProvider;
    public final k_2 authorEmailUseCaseProvider;
    public final k_2 authorArticleUseCaseProvider;
    public final k_2 fBConfigValuesProvider;
    public final k_2 userSessionInfoProvider;

    public AuthorDetailsPresenterFactory(k_2 authorDetailsUseCaseProvider2, k_2 authorEmailUseCaseProvider2, k_2 authorArticleUseCaseProvider2, k_2 fBConfigValuesProvider2, k_2 userSessionInfoProvider2) {
        this.authorDetailsUseCaseProvider = authorDetailsUseCaseProvider2;
        this.authorEmailUseCaseProvider = authorEmailUseCaseProvider2;
        this.authorArticleUseCaseProvider = authorArticleUseCaseProvider2;
        this.fBConfigValuesProvider = fBConfigValuesProvider2;
        this.userSessionInfoProvider = userSessionInfoProvider2;
    }

    /**
     * Converts each argument through m_2.asDaggerProvider. The k_2 overload below stores its
     * arguments as given.
     */
    public static AuthorDetailsPresenterFactory create(a_2 authorDetailsUseCaseProvider2, a_2 authorEmailUseCaseProvider2, a_2 authorArticleUseCaseProvider2, a_2 fBConfigValuesProvider2, a_2 userSessionInfoProvider2) {
        return new AuthorDetailsPresenterFactory(m_2.asDaggerProvider(authorDetailsUseCaseProvider2), m_2.asDaggerProvider(authorEmailUseCaseProvider2), m_2.asDaggerProvider(authorArticleUseCaseProvider2), m_2.asDaggerProvider(fBConfigValuesProvider2), m_2.asDaggerProvider(userSessionInfoProvider2));
    }

    public static AuthorDetailsPresenterFactory create(k_2 authorDetailsUseCaseProvider2, k_2 authorEmailUseCaseProvider2, k_2 authorArticleUseCaseProvider2, k_2 fBConfigValuesProvider2, k_2 userSessionInfoProvider2) {
        return new AuthorDetailsPresenterFactory(authorDetailsUseCaseProvider2, authorEmailUseCaseProvider2, authorArticleUseCaseProvider2, fBConfigValuesProvider2, userSessionInfoProvider2);
    }

    /**
     * Static, so a presenter can be built from ready instances without any provider.
     */
    public static AuthorDetailsPresenter newInstance(AuthorDetailsUseCase authorDetailsUseCase2, AuthorEmailUseCase authorEmailUseCase2, ArticlesRepository authorArticleUseCase2, UnityFBConfigValuesProvider fBConfigValuesProvider2, UnityUserSessionInfo userSessionInfo2) {
        return new AuthorDetailsPresenter(authorDetailsUseCase2, authorEmailUseCase2, authorArticleUseCase2, fBConfigValuesProvider2, userSessionInfo2);
    }

    @Override
    public final AuthorDetailsPresenter get() {
        return newInstance((AuthorDetailsUseCase) this.authorDetailsUseCaseProvider.get(), (AuthorEmailUseCase) this.authorEmailUseCaseProvider.get(), (ArticlesRepository) this.authorArticleUseCaseProvider.get(), (UnityFBConfigValuesProvider) this.fBConfigValuesProvider.get(), (UnityUserSessionInfo) this.userSessionInfoProvider.get());
    }
}
