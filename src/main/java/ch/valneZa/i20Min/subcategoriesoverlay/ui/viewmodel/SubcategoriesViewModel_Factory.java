/*
 * Creates SubcategoriesViewModel instances, which take no dependencies, through one shared factory
 * object.
 */
package ch.valneZa.i20Min.subcategoriesoverlay.ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubcategoriesViewModel_Factory implements Factory<SubcategoriesViewModel> {
  @Override
  public SubcategoriesViewModel get() {
    return newInstance();
  }

  public static SubcategoriesViewModel_Factory create() {
    // Always returns the same factory held by InstanceHolder. The JVM builds that factory once,
    // when InstanceHolder is first initialized. get() still returns a new view model on each call.
    return InstanceHolder.INSTANCE;
  }

  public static SubcategoriesViewModel newInstance() {
    return new SubcategoriesViewModel();
  }

  public static final class InstanceHolder {
    public static final SubcategoriesViewModel_Factory INSTANCE = new SubcategoriesViewModel_Factory();
  }
}
