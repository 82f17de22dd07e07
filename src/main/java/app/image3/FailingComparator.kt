/*
 * Comparator that never returns: compare always throws, and a null o2 fails first at !!.
 */
package app.image3

import androidx.media3.session.legacy.q1_2

internal class FailingComparator : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        throw q1_2.a(o2!!)
    }
}
