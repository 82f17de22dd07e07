package com.obleno.sdk.init

import com.obleno.core.zc.ZCManager
import modules.ModuleConfig
import modules.ModuleLifecycle

/**
 * Resolves module configuration for each enabled module during initialization.
 *
 * - When the ZC config holds a [ModuleConfig] for the module, returns it.
 * - Otherwise, returns the module's built-in defaults.
 *
 * Pass directly to [modules.ModuleRegistry.initializeEnabledModules].
 */
internal object ModuleConfigResolver : (ModuleLifecycle) -> Any? {
    override fun invoke(moduleLifecycle: ModuleLifecycle): Any {
        // A stored entry that is not a ModuleConfig is treated like a missing one, so the module
        // gets its built-in defaults.
        return (ZCManager.zcConfig.modules[moduleLifecycle.moduleId] as? ModuleConfig)
            ?: moduleLifecycle.defaultConfiguration()
    }
}
