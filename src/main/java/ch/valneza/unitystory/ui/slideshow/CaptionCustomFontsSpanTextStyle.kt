/*
 * Restyles a TextView's current text using an image caption. The first case-sensitive match of the
 * caption title is set in a bold font, and the last match of the credit is shrunk to 80% size. The
 * styled copy is then written back to the view.
 */
package ch.valneza.unitystory.ui.slideshow

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unitystory.R

class CaptionCustomFontsSpanTextStyle {

    fun setStyle(textView: TextView, caption: Image?) {
        val spanString = SpannableString(textView.text)

        val captionTitle = caption?.captionTitle

        if (captionTitle != null) {

            // Case-sensitive search from index 0, so only the first occurrence is made bold.
            val startIndexOfLink = spanString.indexOf(captionTitle, 0, false)

            if (startIndexOfLink != -1) {

                // Example: a 6-character title found at index 10 covers the span from 10 up to 16,
                // with 16 excluded.
                val endIndexOfLink = startIndexOfLink + captionTitle.length

                val typeface = ResourcesCompat.getFont(textView.context, R.font.ibmplexsans_bold)

                // If the font cannot be loaded, the title keeps its normal style and the credit is
                // still styled.
                typeface?.let { boldFont ->
                    spanString.setSpan(
                        CustomTypefaceSpan(
                            "",
                            boldFont
                        ), startIndexOfLink, endIndexOfLink, 0
                    )
                }
            }
        }

        caption?.credit?.let { credit ->
            val startIndexOfLink = spanString.lastIndexOf(credit)

            if(startIndexOfLink != -1) {
                val endIndexOfLink = startIndexOfLink + credit.length
                spanString.setSpan(RelativeSizeSpan(0.8f), startIndexOfLink, endIndexOfLink, 0)
            }
        }

        // SpannableString copies the text it is given, so the spans appear only after this
        // assignment.
        textView.text = spanString
    }

}
