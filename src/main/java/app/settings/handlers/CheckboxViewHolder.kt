/*
 * Shows a CheckboxItem as a row with a title and a check box in a RecyclerView; create inflates
 * the row without attaching it, because RecyclerView adds it to the parent itself.
 */
package app.settings.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewbinding.CheckboxItemBinding
import ch.valneza.unitysdk.data.model.CheckboxItem

open class CheckboxViewHolder(
    val binding: CheckboxItemBinding,
    val clickListener: ((CheckboxItem?) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(
            parent: ViewGroup,
            clickListener: ((CheckboxItem?) -> Unit)?,
        ): CheckboxViewHolder {
            val binding = CheckboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CheckboxViewHolder(binding, clickListener)
        }
    }

    /**
     * Each bind replaces both listeners, so a recycled holder reports only its latest item. A null
     * item shows no title and an unchecked box, and passes null to the callback; a null current is
     * also treated as unchecked.
     */
    fun onBind(item: CheckboxItem?) = with(binding) {
        title.text = item?.name
        checkBox.isChecked = item?.current == true
        val listener = View.OnClickListener {
            clickListener?.invoke(item)
        }
        itemView.setOnClickListener(listener)
        checkBox.setOnClickListener(listener)
    }
}
