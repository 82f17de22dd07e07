package app.crdt.codec

class MinPlusCombiner(private val bounds: Op) : (Numeric, Numeric) -> Numeric {
    override fun invoke(a: Numeric, b: Numeric): Numeric {
        // Any other command than Add makes this cast throw; e.g. bound 10 caps 7 plus 6 at
        // 10.
        val bounds1 = (bounds as Add).bound
        // Sum capped at the bound when one is set
        return bounds1?.let { minOf(a.plus(b), it) } ?: a.plus(b)
    }
}
