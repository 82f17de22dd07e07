// Stand-in for dev.b3nedikt.reword:reword (RewordInterceptor), which no registry here serves: it
// records which string resources an inflated view's text and hint came from, for Reword.reword.
package dev.b3nedikt.reword

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import dev.b3nedikt.viewpump.ViewPump

object RewordInterceptor : ViewPump.Interceptor {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun onViewCreated(view: View, context: Context, attrs: AttributeSet?) {
        if (view !is TextView || attrs == null) return
        val text = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
        val hint = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
        if (text != 0 || hint != 0) Reword.record(view, text, hint)
    }
}
