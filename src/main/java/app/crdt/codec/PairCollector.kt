/*
 * Appends each key and value it is called with to the shared list, in call order.
 */
package app.crdt.codec

class PairCollector(
    val pairs: java.util.ArrayList<Pair<Comparable<*>, Any?>>,
) : (Comparable<*>, Any?) -> Unit {
    override fun invoke(k: Comparable<*>, v: Any?) {
        pairs.add(k to v)
    }
}
