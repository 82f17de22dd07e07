/*
 * Clears the background of a bottom sheet dialog's sheet container when the dialog is shown.
 */
package app.rate

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import ch.valneZa.i20Min.rate.ui.RateAppDialogFragment
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class TransparentSheetListener(private val fragment: RateAppDialogFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // If the dialog is not a BottomSheetDialog, or Material's design_bottom_sheet view is
        // missing, this yields null and nothing changes.
        val bottomSheet =
            (di as? BottomSheetDialog)?.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }
}
