/*
 * Sets the fragment's navigator field to a Lazy wrapping the injector's provider. Every
 * injectMembers call builds a fresh DoubleCheck Lazy, so each fragment instance resolves its
 * navigator at most once, on its first get(), and then reuses that value.
 */
package ch.valneZa.i20Min.ui.front;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CategoryEmbedFragment_MembersInjector implements MembersInjector<CategoryEmbedFragment> {
    private final Provider navigatorProvider;

    public CategoryEmbedFragment_MembersInjector(Provider provider) {
        this.navigatorProvider = provider;
    }

    /**
     * Adapts a javax Provider to this package's Provider before building the injector.
     */
    public static MembersInjector<CategoryEmbedFragment> create(javax.inject.Provider navigatorProvider) {
        return new CategoryEmbedFragment_MembersInjector(Providers.asDaggerProvider(navigatorProvider));
    }

    /**
     * Takes a Dagger Provider as it is, with no adapting step.
     */
    public static MembersInjector<CategoryEmbedFragment> create(Provider navigatorProvider) {
        return new CategoryEmbedFragment_MembersInjector(navigatorProvider);
    }

    /**
     * Writes the field directly, so navigator cannot be private in CategoryEmbedFragment; being
     * static, it works without an injector instance.
     */
    public static void injectNavigator(CategoryEmbedFragment categoryEmbedFragment, Lazy navigator) {
        categoryEmbedFragment.navigator = navigator;
    }

    @Override
    public void injectMembers(CategoryEmbedFragment instance) {
        injectNavigator(instance, DoubleCheck.lazy(this.navigatorProvider));
    }
}
