/*
 * Runnable that, when the fragment's dialog is a Material BottomSheetDialog, stretches the sheet
 * container to full height and pins it open: expanded, never collapsed or hidden, and not
 * draggable. It does nothing if the dialog is another type or the sheet view is not found.
 */
package app.mailgun

import android.view.ViewGroup
import android.widget.FrameLayout

import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MailgunBottomSheetExpander(private val fragment: MailgunDialogFragment) : Runnable {
    override fun run() {
        val d = fragment.dialog
        if (d is BottomSheetDialog) {
            val bottomSheet =
                d.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams =
                    bottomSheet.layoutParams
                layoutParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT
                // The params object is assigned back so the height change takes effect in the next
                // layout.
                bottomSheet.layoutParams = layoutParams
                val behaviour =
                    BottomSheetBehavior.from<FrameLayout?>(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed =
                    true
                behaviour.isHideable = false
                behaviour.isDraggable = false
            }
        }
    }
}
