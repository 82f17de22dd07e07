/*
 * Applies observed values to views in several screens, picking the target and value types by
 * caseIndex. Every branch returns Unit. Casts that don't match the case's target or value type
 * throw on the first call. The else branch serves any index above 3.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType
import ch.valneZa.i20Min.subcategoriesoverlay.ui.subcategoryList.SubcategoryListAdapter
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment
import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

class UiUpdateCallback(val target: Any?, val caseIndex: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val clicked = value as Boolean?
                (target as FrontTabFragment).frontTabViewModel.onTabClicked()
                Unit
            }
            1 -> {
                val checked = value as Boolean?
                if (checked != null) {
                    val fragment = target as BetaTestSettingsFragment
                    fragment.binding.btsFeatureVoiceToggle.isChecked = checked
                    fragment.binding.btsFeatureVoiceToggle.jumpDrawablesToCurrentState()
                }
                Unit
            }
            2 -> {
                val items = value as List<Nothing>?
                val fragment = target as AuthorDetailsFragment
                // Once the list is submitted, the progress bar gives way to the load-more button.
                fragment.feedAdapter.submitList(items)
                fragment.binding.adfItemsProgressBar.beGone()
                fragment.binding.adfLoadMoreButton.beVisible()
                Unit
            }
            3 -> {
                val selection = value as SubcategoryType?
                if (selection != null) {
                    val adapter = (target as SubcategoryOverlay)
                        .findViewById<RecyclerView>(R.id.subcategoryList)?.adapter
                    // A missing list view or an adapter of another type makes both following calls
                    // no-ops.
                    val subcategoryAdapter = adapter as? SubcategoryListAdapter
                    subcategoryAdapter?.selectedSubcategory = selection
                    // All rows are redrawn, so the previously selected row is refreshed along with
                    // the new one.
                    subcategoryAdapter?.notifyDataSetChanged()
                }
                Unit
            }
            else -> {
                val supportAddress = value as String?
                val fragment = target as MailgunDialogFragment
                // binding must be set, so this throws if the dialog's view is gone.
                val feedbackTextView = fragment.binding!!.mfEmailTo
                // The address fills the placeholder in the SupportMailInfo string; a null address
                // is formatted as the text "null".
                feedbackTextView.text = fragment.binding!!.root.context
                    .getString(R.string.SupportMailInfo, supportAddress)
                Unit
            }
        }
    }
}
