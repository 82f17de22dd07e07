package app.engine.rx

import arrow.core.None
import arrow.core.Some
import arrow.core.toOption

// Stores the script only when it differs from the one stored last
internal class StoreScriptAction(private val store: StateSyncManager) : (String) -> Unit {
    override fun invoke(script: String) {
        // Anything but a Some holding an equal script becomes None, which triggers a store.
        val script1 = store.option.let {
            when(it) {
                is None -> None
                is Some -> if (it.value == script) it else None
            }
        }
        when (script1) {
            is None -> {
                // The option is updated after storing, so a repeated script is skipped.
                store.scriptStore.store(script)
                store.option = script.toOption()
            }
            is Some -> {
            }
        }
    }
}
