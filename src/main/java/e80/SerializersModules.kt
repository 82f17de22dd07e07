/*
 * Supplies a shared empty value and two ways to merge two e_2 values, each built with a fresh f_2.
 */
package e80

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

/**
 * Built once from five empty maps and returned by every read of EmptySerializersModule.
 */
private val emptyModule: e_2 =
        c_2(emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap())

@Deprecated(
        message = "Deprecated in the favour of 'EmptySerializersModule()'",
        replaceWith = ReplaceWith("EmptySerializersModule()"),
        level = DeprecationLevel.WARNING
)
public val EmptySerializersModule: e_2
    get() = emptyModule

public infix fun e_2.overwriteWith(other: e_2): e_2 =
        f_2().apply {
            include(this@overwriteWith)
            // Unlike plus, other is not included. Its contents are dumped through a j_2 that wraps
            // this builder.
            other.dumpTo(j_2(this))
        }.build()

public operator fun e_2.plus(other: e_2): e_2 =
        f_2().apply {
            include(this@plus)
            // The receiver is included first, then other, so include decides what happens to any
            // duplicates.
            include(other)
        }.build()
