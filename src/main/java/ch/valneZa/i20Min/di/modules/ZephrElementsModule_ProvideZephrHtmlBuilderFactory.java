/*
 * Dagger factory that gathers five separately qualified ZephrHtmlBuilder instances (title, html,
 * image, link and login) and has ZephrElementsModule.provideZephrHtmlBuilder combine them into the
 * Set<ZephrHtmlBuilder> binding. Each builder arrives through its own Provider, so the graph
 * decides which @Named binding feeds which slot. get() resolves all five on every call, and the
 * module method runs again each time. The resulting Set is checked for null before it is returned.
 */
package ch.valneZa.i20Min.di.modules;

import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ZephrElementsModule_ProvideZephrHtmlBuilderFactory implements Factory<Set<ZephrHtmlBuilder>> {
  public final ZephrElementsModule module;

  // All five Providers have the type Provider<ZephrHtmlBuilder>, so only their position in the
  // constructor tells them apart. Swapping two arguments in create() would still compile but would
  // pass the wrong builder to the module.
  public final Provider<ZephrHtmlBuilder> titleBuilderProvider;

  public final Provider<ZephrHtmlBuilder> htmlBuilderProvider;

  public final Provider<ZephrHtmlBuilder> imageBuilderProvider;

  public final Provider<ZephrHtmlBuilder> linkBuilderProvider;

  public final Provider<ZephrHtmlBuilder> loginBuilderProvider;

  public ZephrElementsModule_ProvideZephrHtmlBuilderFactory(ZephrElementsModule module,
      Provider<ZephrHtmlBuilder> titleBuilderProvider,
      Provider<ZephrHtmlBuilder> htmlBuilderProvider,
      Provider<ZephrHtmlBuilder> imageBuilderProvider,
      Provider<ZephrHtmlBuilder> linkBuilderProvider,
      Provider<ZephrHtmlBuilder> loginBuilderProvider) {
    this.module = module;
    this.titleBuilderProvider = titleBuilderProvider;
    this.htmlBuilderProvider = htmlBuilderProvider;
    this.imageBuilderProvider = imageBuilderProvider;
    this.linkBuilderProvider = linkBuilderProvider;
    this.loginBuilderProvider = loginBuilderProvider;
  }

  @Override
  public Set<ZephrHtmlBuilder> get() {
    // Builders are resolved in the order title, html, image, link, login, which matches the module
    // method's parameter order. An exception from any Provider stops the call before the Set is
    // built.
    return provideZephrHtmlBuilder(module, titleBuilderProvider.get(), htmlBuilderProvider.get(), imageBuilderProvider.get(), linkBuilderProvider.get(), loginBuilderProvider.get());
  }

  public static ZephrElementsModule_ProvideZephrHtmlBuilderFactory create(ZephrElementsModule module,
      Provider<ZephrHtmlBuilder> titleBuilderProvider,
      Provider<ZephrHtmlBuilder> htmlBuilderProvider,
      Provider<ZephrHtmlBuilder> imageBuilderProvider,
      Provider<ZephrHtmlBuilder> linkBuilderProvider,
      Provider<ZephrHtmlBuilder> loginBuilderProvider) {
    return new ZephrElementsModule_ProvideZephrHtmlBuilderFactory(module, titleBuilderProvider, htmlBuilderProvider, imageBuilderProvider, linkBuilderProvider, loginBuilderProvider);
  }

  public static Set<ZephrHtmlBuilder> provideZephrHtmlBuilder(ZephrElementsModule instance,
      ZephrHtmlBuilder titleBuilder, ZephrHtmlBuilder htmlBuilder, ZephrHtmlBuilder imageBuilder,
      ZephrHtmlBuilder linkBuilder, ZephrHtmlBuilder loginBuilder) {
    // Only a null Set is rejected, with NullPointerException. An empty Set returned by the module
    // passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideZephrHtmlBuilder(titleBuilder, htmlBuilder, imageBuilder, linkBuilder, loginBuilder));
  }
}
