package ch.valneza.unity.ui.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.di.BaseUnityModule
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The shared library's application class. onCreate injects the application's own fields, then
 * injects each activity that the application's injector knows and each Injectable fragment as
 * they are created. It also loads the ad sizes table into the component's config, which the ad
 * views read.
 */
abstract class UnityBaseApplication : Application() {
    abstract fun provideUnityBaseComponent(): UnityBaseAppComponent

    abstract fun getUnityTargetConfig(): UnityTargetConfig

    /**
     * Fills the application's @Inject fields from its component.
     */
    protected abstract fun injectApplication()

    open fun getBaseUnityModule(unityTargetConfig: UnityTargetConfig): BaseUnityModule {
        return BaseUnityModule(this, unityTargetConfig)
    }

    override fun onCreate() {
        super.onCreate()
        AppInstanceHolder.application = this
        injectApplication()
        registerActivityLifecycleCallbacks(AutoInjector())
        val component = provideUnityBaseComponent()
        val config = component.unityTargetConfig()
        CoroutineScope(component.getAppDispatchers().io).launch {
            AdsSizeUseCase(config, OkHttpClient(), component.getAppDispatchers()).fetchAdSizesIfNeed(config.adsParameters)
        }
    }

    private inner class AutoInjector : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only the activities that the application's injector has a factory for are injected.
            @Suppress("UNCHECKED_CAST")
            val injector = (this@UnityBaseApplication as? HasAndroidInjector)?.androidInjector() as? DispatchingAndroidInjector<Any>
            injector?.maybeInject(activity)
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(FragmentInjector, true)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    private object FragmentInjector : FragmentManager.FragmentLifecycleCallbacks() {
        // Before onCreate, so the fields are set when the fragment first reads them.
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
            if (f is Injectable) {
                AndroidSupportInjection.inject(f)
            }
        }
    }
}
