/*
 * Fills the injectable fields of a StatisticFragment after the fragment has been constructed.
 * injectMembers reads one value from each of three providers and writes navigator,
 * viewModelFactory and zephrWall into the fragment. The first two fields are written directly. The
 * third is written through the static injectZephrWall, which any code holding a ZephrLoginWall can
 * call without this injector. Each injectMembers call reads the providers again, so injecting the
 * same fragment twice replaces all three fields.
 */
package ch.valneZa.i20Min.ui.menu.statistic;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall;
import app.factory.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StatisticFragment_MembersInjector implements MembersInjector<StatisticFragment> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ZephrLoginWall> zephrWallProvider;

  public StatisticFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZephrLoginWall> zephrWallProvider) {
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.zephrWallProvider = zephrWallProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<StatisticFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ZephrLoginWall> zephrWallProvider) {
    return new StatisticFragment_MembersInjector(navigatorProvider, viewModelFactoryProvider, zephrWallProvider);
  }

  @Override
  public void injectMembers(StatisticFragment instance) {
    // The navigator and view model factory of the base fragment are set before the fragment's own
    // zephrWall. If a provider throws, the later assignments do
    // not happen.
    instance.navigator = navigatorProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    injectZephrWall(instance, zephrWallProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes. The method sets only
   * that field and leaves the rest of the fragment unchanged.
   */
  @InjectedFieldSignature("ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment.zephrWall")
  public static void injectZephrWall(StatisticFragment instance, ZephrLoginWall zephrWall) {
    instance.zephrWall = zephrWall;
  }
}
