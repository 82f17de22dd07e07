package alert

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Shows the message with string id [id] (none for null) in a plain alert with an OK button, which runs [onOk]. */
@JvmOverloads
fun Activity.showAlert(id: Int?, onOk: (() -> Unit)? = null) {
    if (id != null) AlertDialog.Builder(this).setMessage(id).setPositiveButton(android.R.string.ok, onOk?.let { DialogInterface.OnClickListener { _, _ -> it() } }).show()
}
