package ch.valneza.unitystory.di

import android.app.Activity
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment

/**
 * Holds the story component of the running application. The first call with an activity builds
 * it over that activity's application; later calls return the same component.
 */
object UnityStoryInjector {

    private var component: UnityStoryComponent? = null

    @Synchronized
    fun appComponent(
        activity: Activity,
        dependencies: StoryTargetSpecificDependencies
    ): UnityStoryComponent = component ?: run {
        val application = activity.application as UnityBaseApplication
        DaggerUnityStoryComponent.builder()
            .application(application)
            .unityBaseAppComponent(application.provideUnityBaseComponent())
            .storyTargetSpecificDependencies(dependencies)
            .build()
            .also { component = it }
    }

    /** The component built before; throws while none is. */
    fun appComponent(): UnityStoryComponent =
        checkNotNull(component) { "UnityStoryInjector.appComponent(activity, dependencies) was not called" }

    fun inject(fragment: UnityContentRatingFragment): UnityStoryComponent =
        appComponent(fragment.requireActivity(), fragment.unityTargetSpecificDependencies).also {
            it.inject(fragment)
        }
}
