/*
 * Creates ZephrAssembler objects for Dagger from a provider of a set of HTML builders and a
 * provider of an Android Context. get() resolves both and builds through newInstance. The scope
 * annotation only records the scope name as metadata; this factory itself builds a new assembler
 * on every get() call.
 */
package ch.valneZa.i20Min.base.domain.zephr.builder;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class ZephrAssembler_Factory implements Factory<ZephrAssembler> {
  public final Provider<Set<ZephrHtmlBuilder>> htmlBuildersProvider;

  public final Provider<Context> contextProvider;

  public ZephrAssembler_Factory(Provider<Set<ZephrHtmlBuilder>> htmlBuildersProvider,
      Provider<Context> contextProvider) {
    this.htmlBuildersProvider = htmlBuildersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZephrAssembler get() {
    return newInstance(htmlBuildersProvider.get(), contextProvider.get());
  }

  public static ZephrAssembler_Factory create(Provider<Set<ZephrHtmlBuilder>> htmlBuildersProvider,
      Provider<Context> contextProvider) {
    return new ZephrAssembler_Factory(htmlBuildersProvider, contextProvider);
  }

  /**
   * The builders arrive as a single Set value, not one by one, so the assembler receives them all
   * together.
   */
  public static ZephrAssembler newInstance(Set<ZephrHtmlBuilder> htmlBuilders, Context context) {
    return new ZephrAssembler(htmlBuilders, context);
  }
}
