/*
 * Dagger factory that builds a LeserViewModel from a single LeserUseCase provider and resolves
 * that provider on every get() call.
 */
package app.leser;

import app.leserdomain.LeserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LeserViewModelFactory
        implements Factory {

    public final Provider leserUseCaseProvider;

    public LeserViewModelFactory(Provider leserUseCaseProvider) {
        super();
        this.leserUseCaseProvider = leserUseCaseProvider;
    }

    /**
     * Wraps the javax provider, so both create overloads end up storing a Dagger provider.
     */
    public static LeserViewModelFactory create(javax.inject.Provider javaxProvider) {
        return new LeserViewModelFactory(Providers.asDaggerProvider(javaxProvider));
    }

    public static LeserViewModel newInstance(LeserUseCase leserUseCase) {
        return new LeserViewModel(leserUseCase);
    }

    public static LeserViewModelFactory create(Provider provider) {
        return new LeserViewModelFactory(provider);
    }

    @Override
    public final LeserViewModel get() {
        // Throws ClassCastException if the provider is bound to a type other than LeserUseCase.
        return newInstance((LeserUseCase) this.leserUseCaseProvider.get());
    }
}
