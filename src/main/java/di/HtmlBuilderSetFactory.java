/*
 * Builds, for Dagger, a Set of ElementHandler that HtmlBuilderModule assembles from five handler
 * providers. Each get resolves all five afresh, passes them by position to provideHtmlBuilder and
 * returns the module's set after a not-null check. The two create overloads differ only in whether
 * the providers are javax.inject ones that need asDaggerProvider wrapping.
 */
package di;

import app.overlay4.ElementHandler;

import java.util.Set;

public final class HtmlBuilderSetFactory implements dagger.internal.Factory {
    public final HtmlBuilderModule module;
    /**
     * The five providers follow the order of the module method's arguments. Since all share the
     * ElementHandler type, swapping two would put a handler in the wrong slot without a compile
     * error.
     */
    public final dagger.internal.Provider<ElementHandler> titleBuilderProvider;
    public final dagger.internal.Provider<ElementHandler> htmlBuilderProvider;
    public final dagger.internal.Provider<ElementHandler> imageBuilderProvider;
    public final dagger.internal.Provider<ElementHandler> linkBuilderProvider;
    public final dagger.internal.Provider<ElementHandler> loginBuilderProvider;

    public HtmlBuilderSetFactory(HtmlBuilderModule module, dagger.internal.Provider<ElementHandler> titleBuilderProvider, dagger.internal.Provider<ElementHandler> htmlBuilderProvider, dagger.internal.Provider<ElementHandler> imageBuilderProvider, dagger.internal.Provider<ElementHandler> linkBuilderProvider, dagger.internal.Provider<ElementHandler> loginBuilderProvider) {
        this.module = module;
        this.titleBuilderProvider = titleBuilderProvider;
        this.htmlBuilderProvider = htmlBuilderProvider;
        this.imageBuilderProvider = imageBuilderProvider;
        this.linkBuilderProvider = linkBuilderProvider;
        this.loginBuilderProvider = loginBuilderProvider;
    }

    public static HtmlBuilderSetFactory create(HtmlBuilderModule module, javax.inject.Provider<ElementHandler> titleBuilderProvider, javax.inject.Provider<ElementHandler> htmlBuilderProvider, javax.inject.Provider<ElementHandler> imageBuilderProvider, javax.inject.Provider<ElementHandler> linkBuilderProvider, javax.inject.Provider<ElementHandler> loginBuilderProvider) {
        // Each javax.inject provider is wrapped separately, keeping its position aligned with the
        // constructor.
        return new HtmlBuilderSetFactory(module, dagger.internal.Providers.asDaggerProvider(titleBuilderProvider), dagger.internal.Providers.asDaggerProvider(htmlBuilderProvider), dagger.internal.Providers.asDaggerProvider(imageBuilderProvider), dagger.internal.Providers.asDaggerProvider(linkBuilderProvider), dagger.internal.Providers.asDaggerProvider(loginBuilderProvider));
    }

    public static Set<ElementHandler> provideHtmlBuilder(HtmlBuilderModule instance, ElementHandler titleBuilder, ElementHandler htmlBuilder, ElementHandler imageBuilder, ElementHandler linkBuilder, ElementHandler loginBuilder) {
        Set<ElementHandler> set = instance.provideHtmlBuilder(titleBuilder, htmlBuilder, imageBuilder, linkBuilder, loginBuilder);
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null set.
        dagger.internal.Preconditions.checkNotNullFromProvides(set);
        return set;
    }

    public static HtmlBuilderSetFactory create(HtmlBuilderModule module, dagger.internal.Provider<ElementHandler> titleBuilderProvider, dagger.internal.Provider<ElementHandler> htmlBuilderProvider, dagger.internal.Provider<ElementHandler> imageBuilderProvider, dagger.internal.Provider<ElementHandler> linkBuilderProvider, dagger.internal.Provider<ElementHandler> loginBuilderProvider) {
        // Stores the Dagger providers as given, without wrapping.
        return new HtmlBuilderSetFactory(module, titleBuilderProvider, htmlBuilderProvider, imageBuilderProvider, linkBuilderProvider, loginBuilderProvider);
    }

    @Override
    public Set<ElementHandler> get() {
        // Providers are invoked in title, html, image, link, login order on every call, and the
        // factory caches neither the handlers nor the set.
        return provideHtmlBuilder(this.module, (ElementHandler) this.titleBuilderProvider.get(), (ElementHandler) this.htmlBuilderProvider.get(), (ElementHandler) this.imageBuilderProvider.get(), (ElementHandler) this.linkBuilderProvider.get(), (ElementHandler) this.loginBuilderProvider.get());
    }
}
