/*
 * Dagger factory for one @Named ZephrHtmlBuilder binding, produced by
 * ZephrElementsModule.getZephrHtmlHtmlBuilder from an Android Context. get() resolves the Context
 * Provider on every call and passes it to the static helper, which calls the module method.
 * Nothing is cached, so each request reaches the module again. The qualifier keeps this binding
 * apart from the other bindings that share the ZephrHtmlBuilder type.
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
public final class ZephrElementsModule_GetZephrHtmlHtmlBuilderFactory implements Factory<ZephrHtmlBuilder> {
  public final ZephrElementsModule module;

  public final Provider<Context> contextProvider;

  public ZephrElementsModule_GetZephrHtmlHtmlBuilderFactory(ZephrElementsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZephrHtmlBuilder get() {
    return getZephrHtmlHtmlBuilder(module, contextProvider.get());
  }

  public static ZephrElementsModule_GetZephrHtmlHtmlBuilderFactory create(ZephrElementsModule module,
      Provider<Context> contextProvider) {
    return new ZephrElementsModule_GetZephrHtmlHtmlBuilderFactory(module, contextProvider);
  }

  public static ZephrHtmlBuilder getZephrHtmlHtmlBuilder(ZephrElementsModule instance,
      Context context) {
    // A null result from the module fails here with NullPointerException and never reaches whoever
    // requested the builder.
    return Preconditions.checkNotNullFromProvides(instance.getZephrHtmlHtmlBuilder(context));
  }
}
