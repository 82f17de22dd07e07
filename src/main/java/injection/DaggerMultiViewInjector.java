/*
 * Hands out a Factory whose create checks the application and returns what a DeferredAction over
 * it yields, typed as MultiViewInjector.
 */
package injection;

import app.factory.DeferredAction;
import app.injection.AppComponent;
import app.injection.MultiViewInjector;
import ch.valneZa.i20Min.MainApplication;
import dagger.internal.Preconditions;

/**
 * Builds the app component over the application's base component.
 */
public final class DaggerMultiViewInjector {
  private DaggerMultiViewInjector() {
  }

  public static Factory factory() {
    return new Factory();
  }

  public static final class Factory {
    private Factory() {
    }

    public MultiViewInjector create(MainApplication application) {
      // A null application fails here, before any component work starts.
      Preconditions.checkNotNull(application);
      return (AppComponent) new DeferredAction(application, 1).invoke();
    }
  }
}
