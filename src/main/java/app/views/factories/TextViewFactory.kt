/*
 * Builds nu.c_2 views from their attributes. It extracts text or android:text, passes the first
 * value found to e40.a_2 as the text, and stores every extracted attribute under view_tag. A null
 * attrs or no match gives null text.
 */
package app.views.factories

import android.content.Context
import android.util.AttributeSet
import d40.extractAttributes
import dev.b3nedikt.reword.R

object TextViewFactory : BootstrapOptions {
    override val viewName: String = nu.c_2::class.qualifiedName.toString()
    private val textAttributes = setOf("text", "android:text")

    override fun createView(context: Context, attrs: AttributeSet?): nu.c_2 {
        val attributes = attrs?.extractAttributes(textAttributes)
        return e40.a_2(context, attrs, attributes?.toList()?.firstOrNull()?.second).apply {
            setTag(R.id.view_tag, attributes)
        }
    }
}
