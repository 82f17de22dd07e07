/*
 * Dagger factory for a @Named ZephrHtmlBuilder built by
 * ZephrElementsModule.getZephrHtmlLinkBuilder. get() takes a fresh Context from its Provider each
 * time and routes it through the static helper to the module, so every request runs the module
 * method again. The qualifier is what lets this binding coexist with the other ZephrHtmlBuilder
 * bindings of the same type.
 */
package ch.valneZa.i20Min.di.modules;

import android.content.Context;

import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrHtmlBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ZephrElementsModule_GetZephrHtmlLinkBuilderFactory implements Factory<ZephrHtmlBuilder> {
  public final ZephrElementsModule module;

  public final Provider<Context> contextProvider;

  public ZephrElementsModule_GetZephrHtmlLinkBuilderFactory(ZephrElementsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZephrHtmlBuilder get() {
    return getZephrHtmlLinkBuilder(module, contextProvider.get());
  }

  public static ZephrElementsModule_GetZephrHtmlLinkBuilderFactory create(
      ZephrElementsModule module, Provider<Context> contextProvider) {
    return new ZephrElementsModule_GetZephrHtmlLinkBuilderFactory(module, contextProvider);
  }

  public static ZephrHtmlBuilder getZephrHtmlLinkBuilder(ZephrElementsModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // requesters of this builder never see null.
    return Preconditions.checkNotNullFromProvides(instance.getZephrHtmlLinkBuilder(context));
  }
}
