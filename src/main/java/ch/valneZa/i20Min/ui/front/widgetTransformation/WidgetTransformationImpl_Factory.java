/*
 * Builds WidgetTransformationImpl for Dagger from one provider of a Set of WidgetTransformer
 * objects. get() resolves the set and passes it to newInstance.
 */
package ch.valneZa.i20Min.ui.front.widgetTransformation;

import ch.valneza.unity.ui.base.WidgetTransformer;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WidgetTransformationImpl_Factory implements Factory<WidgetTransformationImpl> {
  /**
   * The whole set comes from one provider. Whoever supplies that provider decides how many
   * transformers it holds, including none.
   */
  private final Provider<Set<WidgetTransformer>> useCasesProvider;

  public WidgetTransformationImpl_Factory(Provider<Set<WidgetTransformer>> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public WidgetTransformationImpl get() {
    // The set is fetched again on each call and handed whole to the constructor.
    return newInstance(useCasesProvider.get());
  }

  public static WidgetTransformationImpl_Factory create(
      javax.inject.Provider<Set<WidgetTransformer>> useCasesProvider) {
    return new WidgetTransformationImpl_Factory(Providers.asDaggerProvider(useCasesProvider));
  }

  public static WidgetTransformationImpl_Factory create(
      Provider<Set<WidgetTransformer>> useCasesProvider) {
    return new WidgetTransformationImpl_Factory(useCasesProvider);
  }

  public static WidgetTransformationImpl newInstance(Set<WidgetTransformer> useCases) {
    return new WidgetTransformationImpl(useCases);
  }
}
