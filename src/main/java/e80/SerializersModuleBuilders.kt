/*
 * Adds shorthand registration calls on i_2. Both calls forward to the builder's own function and
 * do no work of their own.
 */
package e80

import kotlin.DeprecationLevel
import kotlin.ReplaceWith
import kotlin.reflect.KClass

public fun <T : Any> i_2.contextual(kClass: KClass<T>, serializer: x70.b_2<T>) {
    // The provider ignores its input and returns this same serializer every time.
    contextual(kClass) { serializer }
}

/**
 * Deprecated in favor of function with more precise name: [polymorphicDefaultDeserializer].
 */
@Deprecated(
        "Deprecated in favor of function with more precise name: polymorphicDefaultDeserializer",
        ReplaceWith("polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)"),
        DeprecationLevel.WARNING
)
public fun <Base : Any> i_2.polymorphicDefault(
        baseClass: KClass<Base>,
        defaultDeserializerProvider: (className: String?) -> x70.a_2<out Base>?
) {
    // Arguments are passed through unchanged.
    polymorphicDefaultDeserializer(baseClass, defaultDeserializerProvider)
}
