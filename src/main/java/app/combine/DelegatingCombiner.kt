package app.combine

import app.core.Option
import app.core.combine

/**
 * A [Combiner] for [Option] values that relies on [SGA] for combining them.
 */
class DelegatingCombiner(private val SGA: Combiner<Option>) :
    Combiner<Option> {
    override fun append(a: Option, b: Option) =
        a.combine(b)

    override fun Option.combine(b: Option): Option {
        // SGA supplies the merge for the top-level combine.
        return combine(this, SGA, b)
    }

    override fun Option.maybeCombine(b: Option?): Option {
        // A null b or a null combined result both leave this unchanged.
        return if (b == null)
            this
        else
            combine(this, SGA, b) ?: this
    }
}
