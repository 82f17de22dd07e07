/*
 * Produces a StateSyncEngine by building a DependencyGraphFactory for the owner and invoking it,
 * once per call.
 */
package app.analytics

import app.engine.rx.StateSyncEngine

internal class EngineFactory(val owner: SdkComponent) : Function0<StateSyncEngine> {
    override fun invoke(): StateSyncEngine {
        return DependencyGraphFactory(owner)()
    }
}
