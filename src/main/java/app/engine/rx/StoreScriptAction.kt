package app.engine.rx

import d7.n1_2
import d7.toOption
import d7.v1_2

// Stores the script only when it differs from the one stored last
internal class StoreScriptAction(private val store: StateSyncManager) : (String) -> Unit {
    override fun invoke(script: String) {
        // Anything but a v1_2 holding an equal script becomes n1_2, which triggers a store.
        val script1 = store.option.let {
            when(it) {
                is n1_2 -> n1_2
                is v1_2 -> if (it.a == script) it else n1_2
            }
        }
        when (script1) {
            is n1_2 -> {
                // The option is updated after storing, so a repeated script is skipped.
                store.scriptStore.store(script)
                store.option = script.toOption()
            }
            is v1_2 -> {
            }
        }
    }
}
