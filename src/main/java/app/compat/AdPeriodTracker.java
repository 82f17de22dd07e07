/*
 * Tracks the ad-related period ids the player refers to and keeps a timeline for each of them.
 * Callers set adGroupPeriodIds, playingPeriodId, readingPeriodId and previousPeriodId, then call
 * updatePeriodTimelines to rebuild periodTimelines from a new timeline. When a period is missing
 * from the new timeline, the entry from the previous map is kept. findAdPeriodId reads the
 * player's current period, ad position and next ad group, then picks the first candidate that
 * isMatchingPeriod accepts.
 */
package app.compat;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import article.adapters.PeriodId;

import player.timeline.InternalStateMapImpl;
import player.timeline.PlaybackTimeline;
import player.timeline.Player;

import util.BuildInfo;

public final class AdPeriodTracker {
    public ImmutableList<PeriodId> adGroupPeriodIds;
    public PeriodId playingPeriodId;
    public ImmutableMap<PeriodId, PlaybackTimeline> periodTimelines;
    public PeriodId previousPeriodId;
    public PeriodId readingPeriodId;
    public final InternalStateMapImpl window;

    /**
     * A period matches only if its uid equals the player's. After that, either the player is in an
     * ad with the same group and index, or the player is not in an ad, the id has no ad group
     * (-1), and both agree on the next ad group. Example: not in an ad, an id with adGroupIndex -1
     * and nextAdGroupIndex 2, and a player next group of 2 gives true; a next group of 3 gives
     * false.
     */
    public static boolean isMatchingPeriod(PeriodId adPeriodId, Object periodUid, boolean isPlayingAd, int playingAdGroupIndex, int playingAdIndexInAdGroup, int nextAdGroupIndex) {
        if (!adPeriodId.periodUid.equals(periodUid)) {
            return false;
        }
        if (isPlayingAd && adPeriodId.adGroupIndex == playingAdGroupIndex && adPeriodId.adIndexInAdGroup == playingAdIndexInAdGroup) {
            return true;
        }
        if (isPlayingAd || adPeriodId.adGroupIndex != -1 || adPeriodId.nextAdGroupIndex != nextAdGroupIndex) {
            return false;
        }
        return true;
    }

    public AdPeriodTracker(InternalStateMapImpl window) {
        this.window = window;
        this.adGroupPeriodIds = ImmutableList.of();
        this.periodTimelines = ImmutableMap.of();
    }

    public final void updatePeriodTimelines(PlaybackTimeline timeline) {
        ImmutableMap.Builder<PeriodId, PlaybackTimeline> timelines = ImmutableMap.builder();
        // With no ad group list, the playing, reading and previous ids are each added once. An id
        // equal to one already added is skipped, because the Guava builder rejects duplicate keys
        // at build time.
        if (this.adGroupPeriodIds.isEmpty()) {
            putPeriodTimeline(timelines, this.playingPeriodId, timeline);
            if (!Objects.equal(this.readingPeriodId, this.playingPeriodId)) {
                putPeriodTimeline(timelines, this.readingPeriodId, timeline);
            }
            if (!Objects.equal(this.previousPeriodId, this.playingPeriodId) && !Objects.equal(this.previousPeriodId, this.readingPeriodId)) {
                putPeriodTimeline(timelines, this.previousPeriodId, timeline);
            }
        } else {
            for (int i = 0; i < this.adGroupPeriodIds.size(); i++) {
                putPeriodTimeline(timelines, this.adGroupPeriodIds.get(i), timeline);
            }
            // The previous id is added unless the list already contains it, for the same
            // duplicate-key reason.
            if (!this.adGroupPeriodIds.contains(this.previousPeriodId)) {
                putPeriodTimeline(timelines, this.previousPeriodId, timeline);
            }
        }
        // The field is replaced only after every put, so putPeriodTimeline's fallback reads the
        // old map for the whole rebuild.
        this.periodTimelines = timelines.build();
    }

    public final void putPeriodTimeline(ImmutableMap.Builder<PeriodId, PlaybackTimeline> timelines, PeriodId adPeriodId, PlaybackTimeline timeline) {
        // Unset ids are null and are skipped, so they never become map keys.
        if (adPeriodId == null) {
            return;
        }
        // If the new timeline still contains the period uid, the new timeline is stored. Otherwise
        // the timeline kept for this id in the previous map carries over, and an id found in
        // neither is dropped.
        if (timeline.getIndexOfPeriod(adPeriodId.periodUid) != -1) {
            timelines.put(adPeriodId, timeline);
            return;
        }
        PlaybackTimeline periodUidTimeline = this.periodTimelines.get(adPeriodId);
        if (periodUidTimeline != null) {
            timelines.put(adPeriodId, periodUidTimeline);
        }
    }

    public static PeriodId findAdPeriodId(Player player, ImmutableList<PeriodId> adPeriodIds, PeriodId playingAd, InternalStateMapImpl window) {
        PlaybackTimeline timeline = player.getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        // An empty timeline has no current period, so the uid is null.
        Object playingPeriodUid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int nextAdGroupIndex = -1;
        if (!player.isPlayingAd() && !timeline.isEmpty()) {
            // Outside an ad, the next ad group is the first one after the position within the
            // period: the player position converted from ms to µs, minus the window offset. Java
            // evaluates getPeriod(periodIndex, window) before its argument, so the offset is read
            // from window after that call.
            nextAdGroupIndex = timeline.getPeriod(periodIndex, window).getAdGroupIndexAfterPositionUs(BuildInfo.msToUs(player.getCurrentPosition()) - window.getPositionInWindowUs());
        }
        // The first matching entry in list order wins.
        for (int i = 0; i < adPeriodIds.size(); i++) {
            PeriodId adPeriodId = adPeriodIds.get(i);
            if (isMatchingPeriod(adPeriodId, playingPeriodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
                return adPeriodId;
            }
        }
        // playingAd is only a fallback when the list is empty; a non-empty list with no match
        // returns null even if playingAd would match.
        if (!adPeriodIds.isEmpty() || playingAd == null || !isMatchingPeriod(playingAd, playingPeriodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), nextAdGroupIndex)) {
            return null;
        }
        return playingAd;
    }
}
