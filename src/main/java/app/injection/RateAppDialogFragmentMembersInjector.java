/*
 * Injects a RateAppDialogFragment with a view-model factory from the app component and an
 * IntentUtils that is built here around the provider's UnitySupportEmailBuilder.
 */
package app.injection;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder;

public final class RateAppDialogFragmentMembersInjector implements AndroidInjector {
  public final AppComponent component;

  public RateAppDialogFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    RateAppDialogFragment targetInstance = ((RateAppDialogFragment) instance);
    AppComponent injectorComponent = component;
    targetInstance.viewModelFactory = (ViewModelProvider.Factory) injectorComponent.viewModelFactoryProvider.get();
    // A new IntentUtils is created on each inject call. Only the email builder comes from a
    // provider, so that provider decides whether the builder is shared.
    targetInstance.intentUtils = new IntentUtils(
        (UnitySupportEmailBuilder) injectorComponent.unitySupportEmailBuilderProvider.get());
  }
}
