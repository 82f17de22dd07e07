package audio.extractor;

import ea0.p_2;

import java.io.IOException;

/**
 * Turns a data chunk of fixed-size blocks into timed samples and supplies the seek map for it.
 */
public interface BlockSampler {

  // Outputs the seek map and the track format.
  void outputSeekMap(int firstBlockPosition, long endPosition);

  // Informs the output of a seek
  void seek(long timeUs);

  /**
   * Outputs samples from the provided source.
   *
   * @param bytesLeft Number of bytes remaining in the data chunk.
   * @return whether the data chunk has been fully read.
   * @throws IOException If an error occurred reading or buffering data.
   */
  boolean readSamples(p_2 input, long bytesLeft) throws IOException;

}
