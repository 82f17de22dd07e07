/*
 * Hands out the quiz file host's Retrofit API. On each get() it takes the app resource holder from
 * its provider and passes it to the module. The module builds a new API on every call and throws
 * IllegalStateException when the settings hold no host URL.
 */
package app.quiz.di;

import app.player2.AppResourceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import remote.QuizApi;

public final class QuizApiFactory implements Factory<QuizApi> {
    public final QuizModule module;
    public final Provider<AppResourceHolder> appResourceHolderProvider;

    public QuizApiFactory(QuizModule module, Provider<AppResourceHolder> appResourceHolderProvider) {
        this.module = module;
        this.appResourceHolderProvider = appResourceHolderProvider;
    }

    @Override
    public QuizApi get() {
        // The module adds a missing trailing slash, so a host URL ending in /quiz becomes one
        // ending in /quiz/ before Retrofit sees it.
        return provideQuizApi(this.module, this.appResourceHolderProvider.get());
    }

    public static QuizApiFactory create(QuizModule module, javax.inject.Provider<AppResourceHolder> appResourceHolderProvider) {
        return new QuizApiFactory(module, Providers.asDaggerProvider(appResourceHolderProvider));
    }

    public static QuizApiFactory create(QuizModule module, Provider<AppResourceHolder> appResourceHolderProvider) {
        return new QuizApiFactory(module, appResourceHolderProvider);
    }

    public static QuizApi provideQuizApi(QuizModule instance, AppResourceHolder appResourceHolder) {
        // checkNotNullFromProvides throws if the module returns null, so a null API never reaches
        // callers.
        return (QuizApi) Preconditions.checkNotNullFromProvides(instance.provideQuizApi(appResourceHolder));
    }
}
