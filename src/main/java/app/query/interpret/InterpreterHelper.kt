/*
 * Provides stateless top-level and inline helpers: evaluateAsFunction, which the factories use to
 * check function-typed arguments, plus integer sums, string building, reflection lookup, parcel
 * reading, logging and preference reads. None of them keeps state, and each works only on its
 * parameters and receiver.
 */
package app.query.interpret

import android.content.SharedPreferences
import android.os.Parcel
import android.util.Log
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.atv_ads_framework.y0_2
import com.google.android.gms.internal.cast.zzol
import com.google.android.gms.internal.pal.zzach
import com.onetrust.otpublishers.headless.Internal.Helper.w_2
import diagnostics.SecondaryLogger
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.reflect.KMutableProperty1
import logging.InternalLogger
import org.prebid.mobile.LogUtil
import view.ViewWithContext

/**
 * Adds second and third to the value that zzach.zzA returns for first; first itself is never added
 * directly.
 */
inline fun sumOfThree(first: Int, second: Int, third: Int): Int =
    zzach.zzA(first) + second + third

/**
 * Has the same shape as sumOfThree with a fourth addend, except that first goes through zzol.zzA.
 */
inline fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int =
    zzol.zzA(first) + second + third + fourth

// Compares two longs as unsigned values.
inline fun Long.compareUnsigned(other: Long): Int =
    (this xor Long.MIN_VALUE).compareTo(other xor Long.MIN_VALUE)

/**
 * Checks the receiver and function for null through Intrinsics, naming the failing parameter, then
 * returns the length; function is only checked and never called.
 */
internal inline fun CharSequence?.checkedLength(
    parameter: String,
    function: Function1<*, *>?,
    functionParameter: String
): Int {
    Intrinsics.checkNotNullParameter(this, parameter)
    Intrinsics.checkNotNullParameter(function, functionParameter)
    // The !! cannot throw here, because the check above has already rejected a null receiver.
    return this!!.length
}

/**
 * Reads the view's context, throws with expressionName if it is null, and otherwise resolves the
 * color through getColorCompat.
 */
fun ViewWithContext.getContextColor(expressionName: String, color: Int): Int {
    val viewContext = context
    Intrinsics.checkNotNullExpressionValue(viewContext, expressionName)
    return viewContext.getColorCompat(color)
}

/**
 * Wraps the parcel's strong binder as an IObjectWrapper and then recycles the parcel, so callers
 * must not use the parcel after this returns.
 */
fun read(parcel: Parcel): IObjectWrapper? =
    IObjectWrapper.Stub.asInterface(parcel.readStrongBinder()).also { parcel.recycle() }

// Evaluates the expression and prepares the non-null result for a cast to a function of the given arity.
fun evaluateAsFunction(interpreter: Interpreter, lookups: Lookups, expr: SQL.Expression<*, *>, errorMessage: String, numArgs: Int): Any {
    val value = interpreter.evaluate(lookups, expr)
    // A null result throws with errorMessage, which names the function type the caller expected.
    Intrinsics.checkNotNull(value, errorMessage)
    // Throws ClassCastException if the value is a function of a different arity; values that are
    // not functions pass through here and fail at the caller's own cast.
    return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, numArgs)
}

/**
 * Puts the number first: 3 and "x" give "3x".
 */
internal inline fun addEachIntString(
    fee: Int,
    text: String
): String = fee.toString() + text

/**
 * The order is fi, text, fee: fee 3, fi "a" and text "b" give "ab3".
 */
internal inline fun concatFeeFiAndText(
    fee: Int,
    fi: String,
    text: String
): String = fi + text + fee

/**
 * Appends to the receiver, so repeated calls build on earlier content, and returns the whole
 * buffer as text.
 */
internal inline fun StringBuilder.add(
    fee: Int,
    spaceString: String
): String {
    append(fee)
    append(spaceString)
    return toString()
}

internal inline fun addStringChar(
    text: String,
    lastChar: Char,
    text2: String
): String = text + lastChar + text2

/**
 * For example, 7 and ';' on a builder holding "a" return "a7;".
 */
internal inline fun StringBuilder.addFeeLastChar(
    fee: Int,
    lastChar: Char
): String {
    append(fee)
    append(lastChar)
    return toString()
}

/**
 * Appends in parameter order: 1, " ", "a", "b" on an empty builder return "1 ab".
 */
internal inline fun StringBuilder.addBunch(
    fee: Int,
    spaceString: String,
    text: String,
    text2: String
): String {
    append(fee)
    append(spaceString)
    append(text)
    append(text2)
    return toString()
}

/**
 * Shadows the StringBuilder constructor for two strings inside this package and returns a new
 * builder holding text followed by text2.
 */
internal inline fun StringBuilder(
    text: String,
    text2: String
): StringBuilder = StringBuilder()
    .append(text)
    .append(text2)

/**
 * Builds a mutable property reference from owner, name, signature and arity, and passes it through
 * Reflection.mutableProperty1.
 */
internal inline fun setMutableProp(
    owner: Class<*>,
    name: String,
    signature: String,
    arity: Int
): KMutableProperty1<*, *> = Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, arity))

internal inline fun elvis(answer: y0_2?) {
    // Throws ClassCastException for any non-null answer; null returns normally.
    if (answer != null) throw ClassCastException()
}

/**
 * Appends the stack trace after whatever the builder already holds and logs the combined text as
 * an error under tag.
 */
internal inline fun appendStackTraceAndLog(err: Exception, builder: StringBuilder, tag: String) {
    builder.append(Log.getStackTraceString(err))
    LogUtil.error(tag, builder.toString())
}

/**
 * Logs the receiver followed by message through InternalLogger.w under tag.
 */
internal inline fun String.info(message: String, tag: String) {
    InternalLogger.w(tag, StringBuilder(this).append(message).toString())
}

internal inline fun SharedPreferences.privacyString(
    defaultValue: Boolean,
    keyVal: String,
    fallback: Boolean
): Boolean {
    // A missing key falls back to the text of defaultValue, "true" or "false", so key is never
    // null unless a stored value reads back as null.
    val key = getString(keyVal, defaultValue.toString())
    // The result is whatever w_2.a returns for the string and fallback.
    val couldBeEmpty = w_2.a(key, fallback)
    return couldBeEmpty
}

inline fun String.warn(message: String, tag: String) {
    // Works like info, but writes through SecondaryLogger.
    SecondaryLogger.w(tag, StringBuilder(this).append(message).toString())
}
