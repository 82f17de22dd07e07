package app.combine

import app.core.ItemList

/**
 * Combines two item lists by appending the second one to the tail of the first one.
 */
object ListCombiner : Combiner<ItemList> {

    override fun append(a: ItemList, b: ItemList) =
        a.combine(b)

    override fun ItemList.combine(b: ItemList): ItemList {
        // Keeps this list's head, and b goes after the existing tail.
        return ItemList(head, tail + b)
    }
}
