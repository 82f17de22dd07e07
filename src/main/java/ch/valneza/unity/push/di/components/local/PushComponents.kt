/*
 * Declares the Dagger component that combines MainModule, PushDataModule and PushApiModule and
 * fills the @Inject fields of the library's API object, messaging service and tracking worker.
 * Targets share LibraryScope objects only when they are injected by the same component instance.
 */
package ch.valneza.unity.push.di.components.local

import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.data.remote.web.tracking.TrackingWorker
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.di.modules.local.PushDataModule
import ch.valneza.unity.push.di.modules.web.PushApiModule
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.service.PushMessagingService
import dagger.Component

/** The push library's own graph; each build of it holds its own scoped objects. */
@LibraryScope
@Component(modules = [MainModule::class, PushDataModule::class, PushApiModule::class])
interface PushComponents {
    /**
     * Dagger chooses the overload by the argument's static type.
     */
    fun injectTo(api: UnityPushApi)
    fun injectTo(service: PushMessagingService)
    fun injectTo(worker: TrackingWorker)
}
