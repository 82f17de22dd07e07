package ch.valneZa.i20Min.ui.front;

import injection.Lazy;
import injection.MembersInjector;
import provider.JavaxProvider;
import provision.DaggerLazy;
import provision.DaggerProviders;
import provision.Provider;

/**
 * Injects the navigator as a Lazy over the stored provider, so the navigator is obtained only on
 * first use.
 */
public final class CategoryEmbedFragment_MembersInjector implements MembersInjector<CategoryEmbedFragment> {
    private final Provider navigatorProvider;

    public CategoryEmbedFragment_MembersInjector(Provider provider) {
        this.navigatorProvider = provider;
    }

    /**
     * Adapts a JavaxProvider to this package's Provider before building the injector.
     */
    public static MembersInjector<CategoryEmbedFragment> create(JavaxProvider navigatorProvider) {
        return new CategoryEmbedFragment_MembersInjector(DaggerProviders.asDaggerProvider(navigatorProvider));
    }

    public static MembersInjector<CategoryEmbedFragment> create(Provider navigatorProvider) {
        return new CategoryEmbedFragment_MembersInjector(navigatorProvider);
    }

    public static void injectNavigator(CategoryEmbedFragment categoryEmbedFragment, Lazy navigator) {
        categoryEmbedFragment.navigator = navigator;
    }

    @Override
    public void injectMembers(CategoryEmbedFragment instance) {
        // Each call wraps the provider in a fresh Lazy, so two fragments never share one navigator
        // Lazy.
        injectNavigator(instance, DaggerLazy.lazy(this.navigatorProvider));
    }
}
