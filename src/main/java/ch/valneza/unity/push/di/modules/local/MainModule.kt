/*
 * Dagger module that supplies the library-scoped Context, a single PushDispatchers instance and a
 * coroutine scope running on its io dispatcher.
 */
package ch.valneza.unity.push.di.modules.local

import android.content.Context
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.di.scopes.LibraryScope
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class MainModule(private val context: Context) {

    @Provides
    @LibraryScope
    fun provideContext(): Context = context

    @Provides
    @LibraryScope
    fun providePushDispatchers(): PushDispatchers = PushDispatchers()

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling its siblings in this
     * scope.
     */
    @Provides
    @LibraryScope
    fun providePushAppScope(pushDispatchers: PushDispatchers) =
        CoroutineScope(SupervisorJob() + pushDispatchers.io)

}
