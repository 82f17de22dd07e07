/*
 * Supplies a UnitySupportEmailBuilder by taking a SupportEmailBuilderImpl from its provider and
 * passing it through AppModule.provideSupportEmailBuilder, which returns it unchanged under the
 * interface type. Each get() call consults the provider again, so whether the same builder comes
 * back depends on that provider. The second create overload accepts a javax.inject provider and
 * converts it with Providers.asDaggerProvider.
 */
package di

import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.Providers
import support.SupportEmailBuilderImpl
import javax.inject.Provider as JavaxProvider

class AppModule_ProvideSupportEmailBuilderFactory(
    private val module: AppModule,
    private val builderProvider: Provider<SupportEmailBuilderImpl>,
) : Factory<UnitySupportEmailBuilder> {

    override fun get(): UnitySupportEmailBuilder {
        return provideSupportEmailBuilder(module, builderProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            builderProvider: Provider<SupportEmailBuilderImpl>,
        ): AppModule_ProvideSupportEmailBuilderFactory {
            return AppModule_ProvideSupportEmailBuilderFactory(module, builderProvider)
        }

        @JvmStatic
        fun create(
            module: AppModule,
            builderProvider: JavaxProvider<SupportEmailBuilderImpl>,
        ): AppModule_ProvideSupportEmailBuilderFactory {
            return AppModule_ProvideSupportEmailBuilderFactory(module, Providers.asDaggerProvider(builderProvider))
        }

        @JvmStatic
        fun provideSupportEmailBuilder(
            instance: AppModule,
            builder: SupportEmailBuilderImpl,
        ): UnitySupportEmailBuilder {
            // Guards against a null builder from the module method by throwing
            // NullPointerException.
            return Preconditions.checkNotNullFromProvides(instance.provideSupportEmailBuilder(builder))
        }
    }
}
