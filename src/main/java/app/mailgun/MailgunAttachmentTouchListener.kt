/*
 * Touch handler for the attachment text view: lifting a finger over the trailing compound drawable
 * removes the current attachment through the fragment's controller.
 */
package app.mailgun

import android.view.MotionEvent
import android.view.View

import ch.valneZa.i20Min.ui.mailgun.MailgunDialogFragment

internal class MailgunAttachmentTouchListener(private val fragment: MailgunDialogFragment) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val drawableEnd =
                fragment.binding!!.mfAttachmentText.compoundDrawables[2]
            if (drawableEnd != null) {
                // The hit zone starts twice the drawable's width before the view's right edge;
                // e.g. right 900 and width 40 give rawX >= 820.
                if (event.rawX >= (fragment.binding!!.mfAttachmentText.right - (drawableEnd.bounds.width() * 2))) {
                    fragment.mailgunController.removeAttachment()
                    return true
                }
            }
        }
        return false
    }
}
