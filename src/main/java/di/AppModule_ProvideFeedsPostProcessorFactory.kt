/*
 * Supplies an ArticleProcessor by fetching a FeedsPostProcessorImpl from its provider on each
 * get(). It routes that object through AppModule.provideFeedsPostProcessor, which returns it typed
 * as the interface. The javax.inject create overload wraps its argument with
 * Providers.asDaggerProvider, so both overloads end up storing the same kind of provider.
 */
package di

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.Providers
import feedprocessing.FeedsPostProcessorImpl
import feeds.ArticleProcessor
import javax.inject.Provider as JavaxProvider

class AppModule_ProvideFeedsPostProcessorFactory(
    private val module: AppModule,
    private val implProvider: Provider<FeedsPostProcessorImpl>,
) : Factory<ArticleProcessor> {

    override fun get(): ArticleProcessor {
        return provideFeedsPostProcessor(module, implProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            module: AppModule,
            implProvider: Provider<FeedsPostProcessorImpl>,
        ): AppModule_ProvideFeedsPostProcessorFactory {
            return AppModule_ProvideFeedsPostProcessorFactory(module, implProvider)
        }

        @JvmStatic
        fun create(
            module: AppModule,
            implProvider: JavaxProvider<FeedsPostProcessorImpl>,
        ): AppModule_ProvideFeedsPostProcessorFactory {
            return AppModule_ProvideFeedsPostProcessorFactory(module, Providers.asDaggerProvider(implProvider))
        }

        @JvmStatic
        fun provideFeedsPostProcessor(
            instance: AppModule,
            impl: FeedsPostProcessorImpl,
        ): ArticleProcessor {
            // Throws NullPointerException rather than handing a null ArticleProcessor to callers.
            return Preconditions.checkNotNullFromProvides(instance.provideFeedsPostProcessor(impl))
        }
    }
}
