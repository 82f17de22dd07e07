package app.engine.rx

import app.lifecycle.TrimMemoryLevelsSelector
import d7.j2_2
import io.reactivex.functions.Function

// kind selects which of the merged mapper bodies runs
internal class MappingFunction3(private val target: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(t1: Any): Any {
        // Kind 0 casts the result to j2_2 and other kinds cast it to List. A mismatch throws
        // ClassCastException.
        return when (kind) {
            0 -> (target as EngineInitializer)(t1) as j2_2
            else -> (target as TrimMemoryLevelsSelector)(t1) as List<*>
        }
    }
}
