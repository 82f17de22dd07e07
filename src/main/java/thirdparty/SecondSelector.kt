/*
 * Returns the list half of a pair, dropping its nullable string.
 */
package thirdparty

object SecondSelector : (Pair<String?, List<String>>) -> List<String> {
    override fun invoke(p1: Pair<String?, List<String>>): List<String> = p1.second
}
