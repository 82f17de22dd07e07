/*
 * Shows the items of an OnboardingState as switch rows. setPushGroups swaps in a new state and
 * redraws every row. Each bind hands the row's holder a SwitcherClickForwarder, which reports a
 * toggle to switcherClickListener and refreshes that row.
 */
package app.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.PushGroupItemBinding

class PushGroupAdapter : RecyclerView.Adapter<PushGroupItemHolder>() {

  private var pushPromptModel: OnboardingState? = null

  override fun getItemCount(): Int {
    // There are no rows until a state with a non-null items list is set.
    return pushPromptModel?.items?.size ?: 0
  }

  fun setPushGroups(pushPromptModel: OnboardingState) {
    this.pushPromptModel = pushPromptModel

    notifyDataSetChanged()

  }

  var switcherClickListener: ((PushGroupItem2) -> Unit)? = null

  override fun onBindViewHolder(holder: PushGroupItemHolder, position: Int) {
    pushPromptModel?.items?.let {
      holder.onBind(it[position])
      holder.switcherClickListener = SwitcherClickForwarder(this)
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushGroupItemHolder {
    val binding = PushGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return PushGroupItemHolder(binding)
  }

}
