package overlay

import android.content.Intent
import android.view.View
import com.melrefen.internal.LoggerOverlay

/**
 * The logger overlay's e-mail button (kind 0): hands the shown log lines to a mail app.
 */
internal class EmailButtonListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val overlay = target as LoggerOverlay
        val intent = Intent(Intent.ACTION_SEND)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, "Event log")
            .putExtra(Intent.EXTRA_TEXT, overlay.binding.loLogTextView.text.toString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        overlay.context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
