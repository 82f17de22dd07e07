/*
 * Renders one language row. onBind resolves the title through the view model by resource name,
 * styles the row from the pair's Boolean, and wires one SectionClickListener to both the row and
 * its check box. The companion acts as the factory: it inflates the row binding without attaching
 * it to the parent and keeps the click callback on the holder.
 */
package app.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.databinding.LanguageItemBinding
import ch.valneZa.i20Min.ui.front.viewholders.SectionClickListener
import ch.valneza.tmn.data.models.remoteConfig.LanguageItem

class LanguageViewHolder(
    private val binding: LanguageItemBinding,
    @JvmField val onClick: ((LanguageItem) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(pair: Pair<LanguageItem, Boolean>?, viewModel: LanguageViewModel) {
        // A null pair or null name gives a null title, because getStringByResName returns null for
        // null or blank names.
        val langTitle = pair?.first?.name
        binding.title.text = viewModel.getStringByResName(langTitle)
        // Only an explicit true marks the row active; false and a null pair are both styled as
        // inactive.
        setStyle(pair?.second == true)
        // A single listener, built from the pair, this holder and the value 1, serves both the row
        // and the check box.
        val listener = SectionClickListener(pair, this, 1)
        itemView.setOnClickListener(listener)
        binding.checkBox.setOnClickListener(listener)
    }

    /**
     * Background, text style and check box visibility switch together: an active row shows the
     * check box, and an inactive one removes it from layout with GONE.
     */
    fun setStyle(isActive: Boolean) {
        itemView.setBackgroundResource(if (isActive) R.color.bgColorLangActive else ch.valneZa.i20Min.R.color.bgColor)
        binding.title.setTextAppearance(if (isActive) R.style.LangTitleActive else R.style.LangTitleInActive)
        binding.checkBox.visibility = if (isActive) View.VISIBLE else View.GONE
    }

    /** Builds the rows of the language list (the companion). */
    interface ViewHolderFactory {
        fun create(parent: ViewGroup, onClick: ((LanguageItem) -> Unit)?): LanguageViewHolder
    }

    companion object : ViewHolderFactory {
        override fun create(parent: ViewGroup, onClick: ((LanguageItem) -> Unit)?) = LanguageViewHolder(
            binding = LanguageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick = onClick
        )
    }
}
