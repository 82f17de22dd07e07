/*
 * Renders one CheckboxItem row and passes taps to an optional callback; create inflates the
 * binding without attaching it, and onBind refills the row and rewires its listeners on each bind.
 */
package ch.valneza.unity.settings.ui.tenant

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.settings.databinding.CheckboxItemBinding
import ch.valneza.unitysdk.data.model.CheckboxItem

class CheckboxViewHolder(
    private val binding: CheckboxItemBinding,
    private val callback: ((CheckboxItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null item clears the title, shows the box unchecked and turns both clicks into no-ops; a
     * null current also shows unchecked.
     */
    fun onBind(item: CheckboxItem?) = binding.run {
        title.text = item?.name
        checkBox.isChecked = item?.current == true
        itemView.setOnClickListener {
            item?.let { callback?.invoke(it) }
        }
        checkBox.setOnClickListener {
            item?.let { callback?.invoke(it) }
        }
    }

    companion object {
        fun create(parent: ViewGroup, callback: ((CheckboxItem) -> Unit)?): CheckboxViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = CheckboxItemBinding.inflate(layoutInflater, parent, false)
            return CheckboxViewHolder(binding, callback)
        }
    }
}
