package alvi.support

/** An item that FragmentEventHandler2's kind 1 matches by its type name. */
interface TypedItem {
    val type: String?
}
