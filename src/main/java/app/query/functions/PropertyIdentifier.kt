/*
 * Wraps a property path, held as a list of string segments.
 */
package app.query.functions

inline class PropertyIdentifier(val value: List<String>)
