/*
 * Sets a span on a Spannable after removing spans of the same class that have exactly its start,
 * end and flags.
 */
package app.text2;

import android.text.Spannable;

public abstract class SpanUtils {
    public static void addOrReplaceSpan(Spannable spannable, Object span, int start, int end, int flags) {
        Class<?> cls = span.getClass();
        for (Object existing : spannable.getSpans(start, end, cls)) {
            // Spans with other bounds or flags stay, so an existing 2..6 span survives setting a
            // new 2..5 one of the same class.
            if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == flags) {
                spannable.removeSpan(existing);
            }
        }
        spannable.setSpan(span, start, end, flags);
    }
}
