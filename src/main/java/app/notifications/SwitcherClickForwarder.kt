/*
 * Passes a row's toggled item to the adapter's switcherClickListener, then redraws that row.
 */
package app.notifications

class SwitcherClickForwarder(private val wrappedListener: PushGroupAdapter) :
  (PushGroupItem2, Int) -> Unit {
  override operator fun invoke(model: PushGroupItem2, position: Int) {
    wrappedListener.switcherClickListener?.invoke(model)
    wrappedListener.notifyItemChanged(position)
  }
}
