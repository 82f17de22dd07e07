/*
 * True when the paired list holds the level, e.g. (15, [10, 15]).
 */
package app.lifecycle

internal object MemoryLevelContainsPredicate : (Pair<Int, List<Int>>) -> Boolean {

    override fun invoke(value: Pair<Int, List<Int>>): Boolean {
        val (level, levels) = value
        return levels.contains(level)
    }
}
