package alert

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Shows the message with string id [id] (none for null) in a plain alert with an OK button. */
fun Activity.showAlert(id: Int?) {
    if (id != null) AlertDialog.Builder(this).setMessage(id).setPositiveButton(android.R.string.ok, null).show()
}
