/*
 * Encodes bytes as Base64 text with Android's default, line-wrapping flags.
 */
package app.query

import android.util.Base64

object Base64Encoder : (ByteArray) -> String {
  override fun invoke(bytes: ByteArray): String {
    return Base64.encode(bytes, Base64.DEFAULT).toString(Charsets.UTF_8)
  }
}
