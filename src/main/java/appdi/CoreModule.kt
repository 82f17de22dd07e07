/*
 * Dagger provider methods that build the core objects from injected dependencies. The file logger
 * takes the observable remote-config values as one of its inputs. The start-up steps arrive as a
 * list and go into a LinkedHashSet, so a list [A, B, A] becomes {A, B}, keeping first-seen order.
 * @JvmSuppressWildcards keeps the list's element type exact, so it matches the binding Dagger
 * looks up.
 */
package appdi

import android.content.Context
import app.initializer.ApplicationInitializer
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.utils.filelog.FileLogger
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigRepository
import dagger.Module
import dagger.Provides
import session.UserSessionInfoImpl
import startup.Initializers

/**
 * The app's core objects: the observable remote-config values, the user session, the file log
 * and the start-up steps.
 */
@Module
class CoreModule {
    /**
     * Unscoped, so each request for this type builds a new instance. The preference utils are
     * passed twice: once whole and once as their unity preferences.
     */
    @Provides
    fun provideFirebaseConfigObservableValues(
        fbConfig: FirebaseConfigValuesProvider,
        objectToStringConverter: ObjectToStringConverter,
        appDispatchers: AppDispatchers,
        preferences: PreferenceUtils,
        unityTrackingManager: UnityTrackingManager,
        fbConfigRepository: UnityFBConfigRepository,
        applicationStateManager: ApplicationStateManager
    ): FirebaseConfigObservableValues = FirebaseConfigObservableValues(
        fbConfig, objectToStringConverter, appDispatchers, preferences, preferences.unityPreferenceUtils,
        unityTrackingManager, fbConfigRepository, applicationStateManager
    )

    @Provides
    fun provideUserSessionInfo(
        preferences: PreferenceUtils,
        fbConfig: FirebaseConfigValuesProvider,
        context: Context
    ): UserSessionInfoImpl = UserSessionInfoImpl(preferences, fbConfig, context)

    /**
     * Its FirebaseConfigObservableValues argument is supplied by the provider method above in this
     * module.
     */
    @Provides
    fun provideFileLogger(
        fbConfigValues: FirebaseConfigObservableValues,
        appDispatchers: AppDispatchers,
        context: Context
    ): FileLogger = FileLogger(fbConfigValues, appDispatchers, context)

    /**
     * The start-up steps in the order they run.
     */
    @Provides
    fun provideInitializers(initializers: List<@JvmSuppressWildcards ApplicationInitializer>): Initializers =
        Initializers(LinkedHashSet(initializers))
}
