package dialog

/** A dialog that opens itself when its condition holds; true when it opened. */
interface DialogDisplayer {
    fun displayIfRequired(): Boolean
}
