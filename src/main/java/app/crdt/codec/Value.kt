/*
 * Holds one value as a CRDTValue; @JvmField exposes it as a plain Java field.
 */
package app.crdt.codec

data class Value<out T>(@JvmField val value: T) : CRDTValue<T>
