/*
 * Turns playback times into byte offsets within a run of equal-sized blocks that starts at
 * firstBlockPosition, using the header's blockSize and frameRate and the framesPerBlock count. The
 * constructor fixes the block count and duration once, and getSeekPoints reads both.
 */
package audio.extractor;

import ea0.f0_2;
import ea0.h0_2;
import ea0.i0_2;

import qb0.g1_2;

public final class BlockSeekMap implements h0_2 {

  public final WavHeader header;
  public final int framesPerBlock;
  public final long firstBlockPosition;
  public final long blockCount;
  public final long durationUs;

  public BlockSeekMap(
      WavHeader header, int framesPerBlock, long firstBlockPosition, long dataEndPosition) {
    this.header = header;
    this.framesPerBlock = framesPerBlock;
    this.firstBlockPosition = firstBlockPosition;
    // Integer division drops any trailing partial block: a data range from byte 44 to byte 1000
    // with blockSize 4 gives 956 / 4 = 239 blocks.
    this.blockCount = (dataEndPosition - firstBlockPosition) / header.blockSize;
    this.durationUs =
        g1_2.scaleLargeTimestamp(
            blockCount * framesPerBlock, 1000000L, header.frameRate);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public f0_2 getSeekPoints(long timeUs) {
    // Floor division picks the block that holds timeUs: with frameRate 44100, framesPerBlock 1 and
    // timeUs 500000 the result is block 22050, which with blockSize 4 and firstBlockPosition 44
    // sits at byte 44 + 22050 × 4 = 88244.
    long targetBlock = timeUs * header.frameRate / (1000000L * framesPerBlock);
    targetBlock = g1_2.constrainValue(targetBlock, 0, blockCount - 1);

    long blockPosition = firstBlockPosition + targetBlock * header.blockSize;
    long blockTimeUs =
        g1_2.scaleLargeTimestamp(
            targetBlock * framesPerBlock, 1000000L, header.frameRate);
    i0_2 firstSeekPoint = new i0_2(blockTimeUs, blockPosition);

    // If the chosen block does not start before timeUs, or no later block exists, the same point
    // fills both slots; otherwise the following block is paired with it.
    if (blockTimeUs >= timeUs || targetBlock == blockCount - 1) {
      return new f0_2(firstSeekPoint, firstSeekPoint);
    } else {
      long secondBlock = targetBlock + 1;
      long secondBlockPosition = firstBlockPosition + secondBlock * header.blockSize;
      long secondBlockTimeUs =
          g1_2.scaleLargeTimestamp(
              secondBlock * framesPerBlock, 1000000L, header.frameRate);
      i0_2 secondSeekPoint = new i0_2(secondBlockTimeUs, secondBlockPosition);
      return new f0_2(firstSeekPoint, secondSeekPoint);
    }
  }

}
