/*
 * Yields DISABLED only when the flag is on and replaySegments contains PAGE; every other input
 * yields ENABLED.
 */
package app.event.tracking

internal class PageSegmentStateFunction {
  suspend operator fun invoke(
    segmentFeatureFlag: Boolean,
    replaySegments: List<ResourceType>
  ): SegmentFeatureState =
    if (segmentFeatureFlag) {
      if (replaySegments.contains(ResourceType.PAGE)) {
        SegmentFeatureState.DISABLED
      } else {
        SegmentFeatureState.ENABLED
      }
    } else {
      SegmentFeatureState.ENABLED
    }
}
