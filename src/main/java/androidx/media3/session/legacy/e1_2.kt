/*
 * Stateless static helpers that combine arithmetic, string building, map puts and JSON-error
 * logging into single calls; the object holds no fields, so calls do not depend on each other's
 * order.
 */
package androidx.media3.session.legacy

import com.welverio.dlplayer.ObserverImpl
import com.google.android.gms.internal.pal.zzach
import com.google.android.gms.internal.wearable.zzbw
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import kotlin.jvm.internal.Intrinsics
import org.json.JSONException

object e1_2 {
    /**
     * Adds both ints to zzbw.zzz(number); the Int addition wraps on overflow.
     */
    @JvmStatic
    fun a(number: Int, first: Int, second: Int): Int = zzbw.zzz(number) + first + second

    @JvmStatic
    fun b(number: Int, first: Int, second: Int, third: Int): Int = zzach.zzA(number) + first + second + third

    /**
     * With offset 1 and factor 31, the text's hash plus one is multiplied by 31, wrapping on
     * overflow.
     */
    @JvmStatic
    fun c(offset: Int, factor: Int, text: String): Int = (text.hashCode() + offset) * factor

    /**
     * A fromEnd of 1 yields the last element; 0, negatives or values above the size throw
     * IndexOutOfBoundsException.
     */
    @JvmStatic
    fun d(fromEnd: Int, list: ArrayList<*>): Any? = list[list.size - fromEnd]

    @JvmStatic
    fun e(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? = function.invoke(sequence[index])

    /**
     * A null text is appended as "null", so the not-null check on the result does not fail;
     * capacity only presizes the builder.
     */
    @JvmStatic
    fun f(capacity: Int, text: String?, expression: String?): String {
        val result = StringBuilder(capacity).append(text).toString()
        Intrinsics.checkNotNullExpressionValue(result, expression)
        return result
    }

    @JvmStatic
    fun g(impl: ObserverImpl, suffix: String): String = impl.javaClass.simpleName.plus(suffix)

    @JvmStatic
    fun h(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun i(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

    /**
     * Appends to the caller's builder, so its earlier content stays at the front of the returned
     * string.
     */
    @JvmStatic
    fun j(builder: StringBuilder, value: Any?, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * value is appended before suffix, the reverse of the parameter order.
     */
    @JvmStatic
    fun k(builder: StringBuilder, suffix: String?, value: Any?): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Throws if value is null; otherwise returns a new empty builder unrelated to value.
     */
    @JvmStatic
    fun l(value: String?, expression: String?): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return StringBuilder()
    }

    /**
     * On equal keys the second put wins.
     */
    @JvmStatic
    fun m(firstValue: Int, map: HashMap<String?, Int?>, firstKey: String?, secondValue: Int, secondKey: String?) {
        map.put(firstKey, firstValue)
        map.put(secondKey, secondValue)
    }

    /**
     * An exception without a message appends "null"; the builder's whole content, not just the
     * message, is logged.
     */
    @JvmStatic
    fun n(e: JSONException, builder: StringBuilder, level: Int, tag: String?) {
        builder.append(e.message)
        OTLogger.a(level, tag, builder.toString())
    }
}
