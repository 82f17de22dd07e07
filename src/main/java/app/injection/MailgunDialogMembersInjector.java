/*
 * Fills a dialog fragment with its view model factory and with an upload items helper assembled on
 * the spot from app-level pieces.
 */
package app.injection;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment;
import ch.valneza.unity.leserreporter.misc.utils.FileProviderUtils;
import ch.valneza.unity.leserreporter.misc.utils.FileUtils;
import ch.valneza.unity.leserreporter.utils.UploadItemsHelper;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

public final class MailgunDialogMembersInjector implements NonaryFragmentMembersInjector {
  public final AppComponent component;

  public MailgunDialogMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object arg0) {
    injectMailgunDialogFragment((MailgunDialogFragment) arg0);
  }

  private MailgunDialogFragment injectMailgunDialogFragment(MailgunDialogFragment instance) {
    instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
    // File utilities come from the provider, while the file provider helper is built below from
    // the application.
    FileUtils fileUtils = (FileUtils) component.fileUtilsProvider.get();
    Application application =
        BaseUnityModule_ProvideApplicationFactory.provideApplication(component.appComponent.baseUnityModule);
    Preconditions.checkNotNullFromComponent(application);
    // Each injection creates a new UploadItemsHelper; the application and string provider must
    // both be non-null or the checks throw before the fragment field is set.
    instance.uploadItemsHelper =
        new UploadItemsHelper(fileUtils, new FileProviderUtils(application), Preconditions.checkNotNullFromComponent(component.appComponent.provideStringProvider()));
    return instance;
  }
}
