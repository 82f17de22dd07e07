/*
 * Provides app-wide services, mostly by binding concrete classes to their interfaces, plus the
 * analytics SDK and the content tracker, whose setup depends on the build flavour. All providers
 * are AppScope, so each object is built once per app component and then shared. Both the analytics
 * SDK setup and the content tracker receive a MetaLoggerOverlay.
 */
package di

import tracking.ContentTracker
import analyticssdk.IAnalyticsSdk
import analyticssdk.InitConfig
import android.app.Application
import android.content.Context
import app.icons.MapPinIconProvider
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import cmi.CmiLoggerOverlay
import com.melrefen.AlviOptions
import config.AppConfig
import dagger.Module
import dagger.Provides
import feedprocessing.FeedsPostProcessorImpl
import feeds.ArticleProcessor
import ch.valneZa.i20Min.domain.locale.LocaleManager
import ch.valneZa.i20Min.base.domain.lang.ILocaleManager
import meta.MetaContentTracker
import meta.MetaLoggerOverlay
import support.SupportEmailBuilderImpl

@Module
class AppModule {
    @AppScope
    @Provides
    fun provideILocaleManager(impl: LocaleManager): ILocaleManager = impl

    @AppScope
    @Provides
    fun provideIAnalyticsSDK(
        context: Context,
        preferenceUtils: UnityPreferenceUtils,
        cMILoggerOverlay: CmiLoggerOverlay,
        metaLoggerOverlay: MetaLoggerOverlay,
    ): IAnalyticsSdk {
        return IAnalyticsSdk.getInstance(context).also { sdk ->
            val options = AlviOptions(AlviOptions.a_2())

            // The SDK's own logger overlay is switched on before init, and only when the
            // preference flag is set.
            if (preferenceUtils.isEventLoggerEnabled) {
                sdk.enableLoggerOverlay(context)
            }
            val config = InitConfig(false, false, options)
            sdk.init(config)
            // Extra overlays are attached after init: the CMI overlay only in Lessentiel builds,
            // and the Meta overlay in every build except LeMatin. A Lessentiel build therefore
            // gets both unless it is also LeMatin.
            if (AppConfig.isLessentielVersion()) {
                sdk.alviSdk.addLoggerOverlay(cMILoggerOverlay)
            }
            if (!AppConfig.isLeMatinVersion()) {
                sdk.alviSdk.addLoggerOverlay(metaLoggerOverlay)
            }
        }
    }

    @AppScope
    @Provides
    fun provideFeedsPostProcessor(impl: FeedsPostProcessorImpl): ArticleProcessor = impl

    @AppScope
    @Provides
    fun provideSupportEmailBuilder(builder: SupportEmailBuilderImpl): UnitySupportEmailBuilder =
        builder

    @AppScope
    @Provides
    fun provideMetaTracking(
        context: Context,
        metaLoggerOverlay: MetaLoggerOverlay,
    ): ContentTracker =
        if (AppConfig.isLeMatinVersion() || (!AppConfig.isDeApp() && !AppConfig.isLessentielVersion())) {
            // MetaContentTracker is chosen only for builds that are not LeMatin and are either the
            // DE app or Lessentiel. For example, a LeMatin build, or a build that is neither DE
            // nor Lessentiel, gets DeviceInfoProvider.
            DeviceInfoProvider()
        } else {
            MetaContentTracker(context, metaLoggerOverlay)
        }

    /**
     * Only the application's resources are passed on, not the Application itself.
     */
    @AppScope
    @Provides
    fun provideMapPinIconProvider(
        application: Application,
        dispatchers: AppDispatchers,
    ): MapPinIconProvider = MapPinIconProvider(application.resources, dispatchers)
}
