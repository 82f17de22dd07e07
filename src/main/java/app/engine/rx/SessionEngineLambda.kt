/*
 * Serves two jobs chosen by kind. With kind 0 it takes an EngineApi and returns a Single that
 * reads the session once, builds the initial state with EngineInitLambda and combines it into an
 * EventBatch. Any other kind edits its argument list in place.
 */
package app.engine.rx

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

// kind 0 builds the engine state for the current session, otherwise the list keeps only the target's elements
class SessionEngineLambda(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(first: Any?): Any? = when (kind) {
        0 -> {
            val engine = first as EngineApi
            val processor = target as StateSyncEngine
            val initState = processor.sessionIdProvider.sessionIdObservable()
                .firstOrError()
                .flatMap(EngineInitLambda(engine, processor))
                .observeOn(Schedulers.io())

            initState.map(MappingFunction3(EngineStateCombiner(engine), 0))
        }

        else -> {
            val accumulator = first

            @Suppress("UNCHECKED_CAST")
            val mutable = accumulator as MutableList<Any?>

            @Suppress("UNCHECKED_CAST")
            val removable = target as Collection<Any?>

            // retainAll returns whether the list changed, so this branch yields a Boolean; for
            // example [1, 2, 3] with target [2] becomes [2] and returns true.
            mutable.retainAll(removable)
        }
    }
}
