package audio.extractor;

import ea0.k0_2;
import ea0.p_2;
import ea0.q_2;

import java.io.IOException;

import qb0.g1_2;

import player.timeline.m1_2;
import player.timeline.n1_2;
import player.timeline.u2_2;

public final class BlockSampleReader implements BlockSampler {

  public final q_2 extractorOutput;
  public final k0_2 trackOutput;
  public final WavHeader header;
  public final n1_2 format;
  public final int maxInputSize;

  public long totalFrames;
  public long startTimeUs;
  public int pendingBytes;

  /**
   * Creates a new sample reader.
   *
   * @param extractorOutput Output for seek map.
   * @param trackOutput Output for media samples.
   * @param wavHeader Decoded metadata for the stream.
   * @param mimeType The sample MIME type to specify on the format.
   * @param pcmEncoding The PCM encoding to specify on the format.
   * @throws u2_2 If the block size doesn't match the frame size.
   */
  public BlockSampleReader(
      q_2 extractorOutput,
      k0_2 trackOutput,
      WavHeader wavHeader,
      String mimeType,
      int pcmEncoding)
      throws u2_2 {
    this.extractorOutput = extractorOutput;
    this.trackOutput = trackOutput;
    this.header = wavHeader;

    // Bytes in one frame across all channels, e.g. 2 channels × 16 bits / 8 = 4 bytes.
    int bytesPerFrame = wavHeader.numChannels * wavHeader.bitsPerSample / 8;

    // readSamples and BlockSeekMap treat blockSize as the frame size, so each block must hold
    // exactly one frame.
    if (wavHeader.blockSize != bytesPerFrame) {
      throw u2_2.createForMalformedContainer(
          "Expected block size: " + bytesPerFrame + "; got: " + wavHeader.blockSize, null);
    }

    int bytesPerSecond = wavHeader.frameRate * bytesPerFrame;
    int bitrate = bytesPerSecond * Byte.SIZE;
    // About a tenth of a second of audio, but never less than one frame. Example: 44100 Hz stereo
    // 16-bit gives 176400 bytes/s, so the limit is 17640.
    maxInputSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
    m1_2 formatBuilder = new m1_2();
    formatBuilder.k = mimeType; // sample MIME type
    formatBuilder.f = bitrate; // average bitrate
    formatBuilder.g = bitrate; // peak bitrate
    formatBuilder.l = maxInputSize; // max input size
    formatBuilder.x = wavHeader.numChannels; // channel count
    formatBuilder.y = wavHeader.frameRate; // sample rate
    formatBuilder.z = pcmEncoding; // PCM encoding
    this.format = new n1_2(formatBuilder);
  }

  @Override
  public void outputSeekMap(int firstBlockPosition, long endPosition) {
    // framesPerBlock is 1 because the constructor enforces one frame per block.
    BlockSeekMap seekMap = new BlockSeekMap(header, /* framesPerBlock= */ 1, firstBlockPosition, endPosition);
    extractorOutput.seekMap(seekMap);
    trackOutput.format(format);
  }

  @Override
  public void seek(long timeUs) {
    // Timestamps restart from the seek target, and partial data from before the seek is dropped.
    startTimeUs = timeUs;
    pendingBytes = 0;
    totalFrames = 0;
  }

  @Override
  public boolean readSamples(p_2 input, long bytesLeft) throws IOException {
    // Buffers up to maxInputSize bytes before writing metadata. Stops early when the chunk or the
    // input runs out.
    while (bytesLeft > 0 && pendingBytes < maxInputSize) {
      int bytesToRead = (int) Math.min(maxInputSize - pendingBytes, bytesLeft);
      int bytesAppended = trackOutput.sampleData(input, bytesToRead, /* allowEndOfInput= */ true);
      // -1 signals the end of the input
      if (bytesAppended == -1) {
        // The end of the input is treated as a fully read chunk.
        bytesLeft = 0;
      } else {
        pendingBytes += bytesAppended;
        bytesLeft -= bytesAppended;
      }
    }

    int bytesPerFrame = header.blockSize;

    // Write sample metadata
    int pendingFrameCount = pendingBytes / bytesPerFrame;
    if (pendingFrameCount > 0) {
      long timeUs =
         startTimeUs
              + g1_2.scaleLargeTimestamp(totalFrames, 1000000L, header.frameRate);
      int size = pendingFrameCount * bytesPerFrame;
      // Any trailing partial frame stays pending for the next call. Example: 10 pending bytes with
      // 4-byte frames gives a size of 8 and an offset of 2.
      int offset = pendingBytes - size;
      trackOutput.sampleMetadata(
          timeUs, /* flags= */ 1, size, offset, null);
      totalFrames += pendingFrameCount;
      pendingBytes = offset;
    }

    // True once the chunk is used up or the input has ended, even if a partial frame is still
    // pending.
    return bytesLeft <= 0;
  }

}
