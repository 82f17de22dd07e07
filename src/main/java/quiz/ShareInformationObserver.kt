/*
 * Turns each non-null ShareInformation into a share sheet. It builds a subject from a string
 * resource and the info's subject, and a text from the optional body followed by the url. It then
 * opens a chooser for a plain-text send intent. Null values are ignored.
 */
package quiz

import android.content.Intent
import androidx.lifecycle.Observer
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.quiz.domain.models.ShareInformation
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment

class ShareInformationObserver(private val fragment: EndFragment) : Observer<ShareInformation?> {
    override fun onChanged(value: ShareInformation?) {
        value?.let { info ->
            val quizSubject = fragment.resources.getString(R.string.ShareQuizSubject, info.subject)
            val quizText = StringBuilder().apply {
                info.body?.let { body ->
                    val strBody = if (body.isEmpty()) {
                        body
                    } else {
                        "$body\n"
                    }
                    append(strBody)
                }
                append(info.url)
            }.toString()

            // Any exception while starting the chooser is caught and dropped.
            runCatching {
                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_SUBJECT, quizSubject)
                    putExtra(Intent.EXTRA_TEXT, quizText)
                    type = "text/plain"
                }
                fragment.startActivity(Intent.createChooser(sharingIntent, quizSubject))
            }
        }
    }
}
