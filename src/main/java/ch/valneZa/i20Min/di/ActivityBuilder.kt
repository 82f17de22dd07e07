/*
 * Tells Dagger's Android injection to build a subcomponent for MainActivity in activity scope,
 * with the six listed modules installed, so their bindings are created per activity instance and
 * scoped objects are shared within one activity.
 */
package ch.valneZa.i20Min.di

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.di.flutter.MyViewModule
import ch.valneZa.i20Min.di.valsania.LeserreporterFragmentBuildersModule
import ch.valneZa.i20Min.di.modules.ActivityComponentsModule
import ch.valneZa.i20Min.di.modules.ActivityModule
import ch.valneZa.i20Min.di.modules.LoginWallModule
import ch.valneza.unity.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            FragmentBuildersModule::class,
            ActivityModule::class,
            LeserreporterFragmentBuildersModule::class,
            LoginWallModule::class,
            ActivityComponentsModule::class,
            MyViewModule::class
        ]
    )
    /**
     * Dagger generates the injector from this signature; the method is never called.
     */
    internal abstract fun contributeMainActivity(): MainActivity


}
