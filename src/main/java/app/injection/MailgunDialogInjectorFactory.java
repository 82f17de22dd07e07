/*
 * Builds the dialog fragment injector: create throws on a null or non-MailgunDialogFragment
 * argument and returns a members injector that holds only the app component.
 */
package app.injection;

import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;
import dagger.android.AndroidInjector;

public final class MailgunDialogInjectorFactory implements FragmentInjectorFactoryThree {
  public final AppComponent component;

  public MailgunDialogInjectorFactory(
      AppComponent component, MainActivityComponent dependencies) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object arg0) {
    // Fails fast on a null instance
    ((MailgunDialogFragment) arg0).getClass();
    return new MailgunDialogMembersInjector(component);
  }
}
