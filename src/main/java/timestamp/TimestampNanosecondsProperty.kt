/*
 * Exposes Timestamp.nanoseconds as a property reference; get casts its receiver, so a
 * non-Timestamp receiver throws.
 */
package timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

internal object TimestampNanosecondsProperty : PropertyReference1Impl(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).nanoseconds
}
