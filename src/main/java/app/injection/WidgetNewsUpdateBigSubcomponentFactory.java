/*
 * Answers each create with a new WidgetNewsUpdateBigSubcomponent that holds only the app
 * component, after checking that the argument is a non-null WidgetNewsUpdateBigService.
 */
package app.injection;

import ch.valneZa.i20Min.widget.domain.service.WidgetNewsUpdateBigService;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WidgetNewsUpdateBigSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public WidgetNewsUpdateBigSubcomponentFactory(AppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Other types throw ClassCastException and null throws NullPointerException.
    Preconditions.checkNotNull((WidgetNewsUpdateBigService) instance);
    return new WidgetNewsUpdateBigSubcomponent(componentImpl);
  }
}
