/*
 * Exposes Timestamp.seconds as a property reference; get casts its receiver to Timestamp before
 * reading.
 */
package timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

internal object TimestampSecondsProperty : PropertyReference1Impl(Timestamp::class.java, "seconds", "getSeconds()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Timestamp).seconds
}
