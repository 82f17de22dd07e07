package audio.extractor;

import ea0.p_2;

import java.io.IOException;

import qb0.v0_2;

// Class representing Chunk header
public final class ChunkHeader {

  public final int chunkId;
  public final long chunkSize;

  public ChunkHeader(int id, long size) {
    this.chunkId = id;
    this.chunkSize = size;
  }

  /** Peek the chunk ID and data size into scratch. */
  public static ChunkHeader read(p_2 input, v0_2 scratch)
      throws IOException {
    // The 8-byte header is peeked, so callers must move past it themselves.
    input.peekFully(scratch.a, /* offset= */ 0, /* length= */ 8);
    scratch.setPosition(0);
    int id = scratch.readInt();
    // Read as unsigned, so sizes above 2^31 stay positive in the long.
    long size = scratch.readLittleEndianUnsignedInt();
    return new ChunkHeader(id, size);
  }

}
