/*
 * A minimal optional type: toOption wraps a nullable value, using NoneOption for null, and orNull
 * unwraps it.
 */
package app.sdk.option

/** A value that may be absent. */
sealed class Option<out T>

data class SomeOption<out T>(val value: T) : Option<T>()

object NoneOption : Option<Nothing>()

fun <T> T?.toOption(): Option<T> = if (this == null) NoneOption else SomeOption(this)
fun <T> Option<T>.orNull(): T? = (this as? SomeOption<T>)?.value
