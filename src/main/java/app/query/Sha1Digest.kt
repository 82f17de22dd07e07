/*
 * Hashes bytes to a 20-byte SHA-1 digest, with a new MessageDigest per call.
 */
package app.query

import java.security.MessageDigest

object Sha1Digest : (ByteArray) -> ByteArray {
  override fun invoke(byteArray: ByteArray): ByteArray {
    return MessageDigest.getInstance("SHA-1").let {
      it.update(byteArray)
      it.digest()
    }
  }
}
