/*
 * Produces a value only when invoked, either a warning string or a serial descriptor, chosen by an
 * integer kind. The file-level suppression lets this file call kotlinx.serialization members that
 * are marked internal, such as withContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.media.tracking

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext

/**
 * Kind 0 builds the missing-query warning; any other kind builds the descriptor
 * of a [PolymorphicSerializer], bound to its base class.
 */
class DeferredLogMessage(
    private val value: Any?,
    private val kind: Int,
) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (kind) {
        // Here value must be a String; for a query named q the text begins Query "q" does not
        // exist.
        0 -> "Query \"" + (value as String) + "\" does not exist. If it does exist at some later point, this trigger will start to get events"
        else -> {
            // For any kind other than 0, value must be a PolymorphicSerializer, or this cast
            // throws ClassCastException.
            val serializer = value as PolymorphicSerializer<*>
            // The descriptor has two elements: a string type and a contextual value. The value's
            // name carries the simple name of the base class, for example
            // kotlinx.serialization.Polymorphic<Shape> for a base Shape.
            buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN) {
                element("type", String.serializer().descriptor)
                element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
            }.withContext(serializer.baseClass)
        }
    }
}
