/*
 * Checked IOException subtype; neither constructor stores a message or state.
 */
package player.chunk;

import java.io.IOException;

public final class ChunkIoException extends IOException {

  public ChunkIoException() {}

  public ChunkIoException(int i) {}
}
