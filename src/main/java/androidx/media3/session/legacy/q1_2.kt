/*
 * Stateless static helpers for string concatenation, logging through AppLogger and OTLogger, map
 * puts and null-only type guards; each one works only on its arguments.
 */
package androidx.media3.session.legacy

import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.internal.pal.zzadf
import com.google.android.gms.internal.wearable.o0_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import kotlin.jvm.internal.Ref
import logging.AppLogger

object q1_2 {
    @JvmStatic
    fun a(value: Any): ClassCastException {
        return ClassCastException()
    }

    @JvmStatic
    fun b(number: Int, prefix: String): String = StringBuilder(prefix).append(number).toString()

    @JvmStatic
    fun c(number: Int, prefix: String, first: String?, second: String?): String =
        StringBuilder(prefix).append(number).append(first).append(second).toString()

    @JvmStatic
    fun d(first: String?, second: String?, third: String?, fourth: String?): String {
        // Each null part becomes the text "null" in the joined string.
        return first + second + third + fourth
    }

    @JvmStatic
    fun e(builder: StringBuilder, text: String?, suffix: Char): String {
        builder.append(text)
        builder.append(suffix)
        return builder.toString()
    }

    // Rethrows the failure held by a boxed Result value before handing out a fresh reference.
    @JvmStatic
    fun f(result: Any?): Ref.ObjectRef<Any?> {
        Result.success(result).getOrThrow()
        // The new reference's element starts as null and is not linked to result.
        return Ref.ObjectRef<Any?>()
    }

    @JvmStatic
    fun g(number: Int, prefix: String, tag: String?) {
        // For prefix "n=" and number 4 the warning text is "n=4".
        AppLogger.warn(tag, StringBuilder(prefix).append(number).toString())
    }

    @JvmStatic
    fun h(level: Int, prefix: String, text: String?, tag: String?) {
        OTLogger.a(level, tag, StringBuilder(prefix).append(text).toString())
    }

    /**
     * Only null passes; any non-null value throws a ClassCastException without a message, and j
     * and k apply the same rule to their types.
     */
    @JvmStatic
    fun i(value: z3_2?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun j(value: zzadf?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    @JvmStatic
    fun k(value: o0_2?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    /**
     * Appends in parameter order and returns nothing; the caller reads the builder afterwards.
     */
    @JvmStatic
    fun l(builder: StringBuilder, number: Int, first: String?, second: String?, third: String?) {
        builder.append(number)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun m(builder: StringBuilder, first: String?, second: String?, target: StringBuilder) {
        builder.append(first)
        builder.append(second)
        // Copies the builder's whole content, including any earlier text, into target; builder
        // keeps it as well.
        target.append(builder.toString())
    }

    @JvmStatic
    fun n(map: HashMap<String?, Int?>, firstKey: String?, firstValue: Int?, secondValue: Int, secondKey: String?) {
        // A null firstValue is stored as a null entry; an equal secondKey overwrites it.
        map.put(firstKey, firstValue)
        map.put(secondKey, secondValue)
    }
}
