package di;

import app.overlay4.ElementHandler;

import java.util.Set;

/**
 * Dagger factory for the set of element handlers. Each get() asks all five providers afresh, so
 * every call may build a new set.
 */
public final class HtmlBuilderSetFactory implements r30.Factory {
    public final HtmlBuilderModule module;
    public final r30.Provider<ElementHandler> titleBuilderProvider;
    public final r30.Provider<ElementHandler> htmlBuilderProvider;
    public final r30.Provider<ElementHandler> imageBuilderProvider;
    public final r30.Provider<ElementHandler> linkBuilderProvider;
    public final r30.Provider<ElementHandler> loginBuilderProvider;

    public HtmlBuilderSetFactory(HtmlBuilderModule module, r30.Provider<ElementHandler> titleBuilderProvider, r30.Provider<ElementHandler> htmlBuilderProvider, r30.Provider<ElementHandler> imageBuilderProvider, r30.Provider<ElementHandler> linkBuilderProvider, r30.Provider<ElementHandler> loginBuilderProvider) {
        this.module = module;
        this.titleBuilderProvider = titleBuilderProvider;
        this.htmlBuilderProvider = htmlBuilderProvider;
        this.imageBuilderProvider = imageBuilderProvider;
        this.linkBuilderProvider = linkBuilderProvider;
        this.loginBuilderProvider = loginBuilderProvider;
    }

    /**
     * d70 providers are wrapped with asDaggerProvider, so this overload and the r30 one share the
     * same constructor.
     */
    public static HtmlBuilderSetFactory create(HtmlBuilderModule module, d70.Provider<ElementHandler> titleBuilderProvider, d70.Provider<ElementHandler> htmlBuilderProvider, d70.Provider<ElementHandler> imageBuilderProvider, d70.Provider<ElementHandler> linkBuilderProvider, d70.Provider<ElementHandler> loginBuilderProvider) {
        return new HtmlBuilderSetFactory(module, r30.Providers.asDaggerProvider(titleBuilderProvider), r30.Providers.asDaggerProvider(htmlBuilderProvider), r30.Providers.asDaggerProvider(imageBuilderProvider), r30.Providers.asDaggerProvider(linkBuilderProvider), r30.Providers.asDaggerProvider(loginBuilderProvider));
    }

    /**
     * Static entry for callers that already hold the handlers. The module decides which handlers
     * the set holds.
     */
    public static Set<ElementHandler> provideHtmlBuilder(HtmlBuilderModule instance, ElementHandler titleBuilder, ElementHandler htmlBuilder, ElementHandler imageBuilder, ElementHandler linkBuilder, ElementHandler loginBuilder) {
        Set<ElementHandler> set = instance.provideHtmlBuilder(titleBuilder, htmlBuilder, imageBuilder, linkBuilder, loginBuilder);
        // A null set from the module throws NullPointerException here, so callers never receive
        // null.
        r30.Preconditions.checkNotNullFromProvides(set);
        return set;
    }

    public static HtmlBuilderSetFactory create(HtmlBuilderModule module, r30.Provider<ElementHandler> titleBuilderProvider, r30.Provider<ElementHandler> htmlBuilderProvider, r30.Provider<ElementHandler> imageBuilderProvider, r30.Provider<ElementHandler> linkBuilderProvider, r30.Provider<ElementHandler> loginBuilderProvider) {
        return new HtmlBuilderSetFactory(module, titleBuilderProvider, htmlBuilderProvider, imageBuilderProvider, linkBuilderProvider, loginBuilderProvider);
    }

    @Override
    public Set<ElementHandler> get() {
        // The providers are queried in order: title, html, image, link, login. Nothing is cached
        // between calls.
        return provideHtmlBuilder(this.module, (ElementHandler) this.titleBuilderProvider.get(), (ElementHandler) this.htmlBuilderProvider.get(), (ElementHandler) this.imageBuilderProvider.get(), (ElementHandler) this.linkBuilderProvider.get(), (ElementHandler) this.loginBuilderProvider.get());
    }
}
