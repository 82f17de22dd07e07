/*
 * Orders slow-motion segments by start time, then end time, then speed divisor, using Guava's
 * ComparisonChain; arguments that are not Segments throw ClassCastException.
 */
package brirolor;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

import tv.melsadex.android.exoplayer2.metadata.mp4.SlowMotionData;

public final class SlowMotionSegmentComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SlowMotionData.Segment segment = (SlowMotionData.Segment) obj;
        SlowMotionData.Segment segment2 = (SlowMotionData.Segment) obj2;
        ComparisonChain start = ComparisonChain.start();
        long startTimeMs = segment.startTimeMs;
        long endTimeMs = segment.endTimeMs;
        int speedDivisor = segment.speedDivisor;
        // Example: both segments start at 100 ms and end at 400 and 300, so the result is positive
        // and the first sorts after.
        return start.compare(startTimeMs, segment2.startTimeMs).compare(endTimeMs, segment2.endTimeMs).compare(speedDivisor, segment2.speedDivisor).result();
    }
}
