/*
 * Supplies a GamificationTracker on demand by pulling a GamificationManager from its provider and
 * passing it through ActivityModule.provideGamification. The two create overloads differ only in
 * the provider type they accept; the javax.inject one is adapted with Providers.asDaggerProvider
 * before it is stored. Nothing is cached here, so each get() asks the provider again, and any
 * reuse of instances depends on that provider.
 */
package di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.Providers
import gamification.GamificationManager
import gamificationtracking.GamificationTracker
import javax.inject.Provider as JavaxProvider

class ActivityModule_ProvideGamificationFactory(
    private val module: ActivityModule,
    private val gamificationManagerProvider: Provider<GamificationManager>,
) : Factory<GamificationTracker> {

    override fun get(): GamificationTracker {
        return provideGamification(module, gamificationManagerProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: ActivityModule,
            gamificationManagerProvider: Provider<GamificationManager>,
        ): ActivityModule_ProvideGamificationFactory {
            return ActivityModule_ProvideGamificationFactory(module, gamificationManagerProvider)
        }

        @JvmStatic
        fun create(
            module: ActivityModule,
            gamificationManagerProvider: JavaxProvider<GamificationManager>,
        ): ActivityModule_ProvideGamificationFactory {
            return ActivityModule_ProvideGamificationFactory(
                module,
                Providers.asDaggerProvider(gamificationManagerProvider)
            )
        }

        @JvmStatic
        fun provideGamification(
            instance: ActivityModule,
            gamificationManager: GamificationManager,
        ): GamificationTracker {
            // checkNotNullFromProvides throws NullPointerException if the module method returns
            // null, since the provided type is non-nullable.
            return Preconditions.checkNotNullFromProvides(instance.provideGamification(gamificationManager))
        }
    }
}
