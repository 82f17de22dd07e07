package app.combine

import app.core.State
import app.core.StateCombiners

/**
 * A [Combiner] for [State] values built from the two combiners [SA] and [SB].
 */
class StateCombiner(
    private val SA: Combiner<State>,
    private val SB: Combiner<State>
) : Combiner<State> {
    /**
     * Both entry points call the same helper with SA then SB.
     */
    override fun append(a: State, b: State): State {
        return StateCombiners.combine(a, SA, SB, b)
    }

    override fun State.combine(b: State): State {
        return StateCombiners.combine(this, SA, SB, b)
    }
}
