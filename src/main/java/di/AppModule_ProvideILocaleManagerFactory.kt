/*
 * Supplies an ILocaleManager by asking its provider for a LocaleManager each time get() runs. It
 * passes that object through AppModule.provideILocaleManager, which hands the same instance back
 * as the interface type. No caching happens in this class. Both create overloads build an
 * identical factory; the javax.inject one first adapts its provider.
 */
package di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.Providers
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneZa.i20Min.base.domain.lang.ILocaleManager
import javax.inject.Provider as JavaxProvider

class AppModule_ProvideILocaleManagerFactory(
    private val module: AppModule,
    private val implProvider: Provider<LocaleManager>,
) : Factory<ILocaleManager> {

    override fun get(): ILocaleManager {
        return provideILocaleManager(module, implProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            implProvider: Provider<LocaleManager>,
        ): AppModule_ProvideILocaleManagerFactory {
            return AppModule_ProvideILocaleManagerFactory(module, implProvider)
        }

        @JvmStatic
        fun create(
            module: AppModule,
            implProvider: JavaxProvider<LocaleManager>,
        ): AppModule_ProvideILocaleManagerFactory {
            return AppModule_ProvideILocaleManagerFactory(module, Providers.asDaggerProvider(implProvider))
        }

        @JvmStatic
        fun provideILocaleManager(instance: AppModule, impl: LocaleManager): ILocaleManager {
            // A null result from the module method fails here with NullPointerException.
            return Preconditions.checkNotNullFromProvides(instance.provideILocaleManager(impl))
        }
    }
}
