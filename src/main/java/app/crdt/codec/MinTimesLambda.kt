package app.crdt.codec

/**
 * Multiplies with a cap at the Mul bound: 3 * 4 with bound 10 gives 10.
 */
class MinTimesLambda(private val limit: Op) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val a = p1 as Numeric
        val b = p2 as Numeric
        val lim = (limit as Mul).bound
        if (lim != null) {
            val mult = (a * b)
            val clipped = minOf(mult, lim)
            if (clipped != null) return clipped
        }
        return a * b
    }
}
