/*
 * A typed wrapper for a view id string that, as an inline class, is usually represented by the
 * bare String.
 */
package app.media.tracking

@JvmInline
value class ViewId(val s: String)
