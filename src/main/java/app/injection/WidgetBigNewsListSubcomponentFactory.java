package app.injection;

import ch.valneZa.i20Min.widget.providers.WidgetBigNewsListProvider;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class WidgetBigNewsListSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public WidgetBigNewsListSubcomponentFactory(AppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Rejects null and non-WidgetBigNewsListProvider instances. The returned injector receives
    // only the app component, with no activity component.
    Preconditions.checkNotNull((WidgetBigNewsListProvider) instance);
    // The widget provider has no injected members: its injector only checks the instance's type.
    return (WidgetSubcomponentInjector) arg -> ((WidgetBigNewsListProvider) arg).getClass();
  }
}
