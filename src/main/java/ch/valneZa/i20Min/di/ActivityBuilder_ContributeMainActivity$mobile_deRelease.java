/*
 * Declares a Dagger module whose only job is to register the subcomponent that injects
 * MainActivity. That subcomponent draws its bindings from the six modules it lists, and Dagger's
 * Android injection uses its factory to create a subcomponent for an activity instance and inject
 * it.
 */
package ch.valneZa.i20Min.di;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.di.flutter.MyViewModule;
import ch.valneZa.i20Min.di.valsania.LeserreporterFragmentBuildersModule;
import ch.valneZa.i20Min.di.modules.ActivityComponentsModule;
import ch.valneZa.i20Min.di.modules.ActivityModule;
import ch.valneZa.i20Min.di.modules.LoginWallModule;
import ch.valneza.unity.di.ActivityScope;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_ContributeMainActivity$mobile_deRelease.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_ContributeMainActivity$mobile_deRelease {
  /**
   * Bindings marked with ActivityScope are kept once per subcomponent, so each injected activity
   * gets its own instances of them.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          FragmentBuildersModule.class,
          ActivityModule.class,
          LeserreporterFragmentBuildersModule.class,
          LoginWallModule.class,
          ActivityComponentsModule.class,
          MyViewModule.class
      }
  )
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
