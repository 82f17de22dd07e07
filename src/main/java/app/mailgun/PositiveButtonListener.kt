package app.mailgun

import android.content.DialogInterface

/** The OK button of the support form's message dialog: it closes the dialog. */
class PositiveButtonListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
