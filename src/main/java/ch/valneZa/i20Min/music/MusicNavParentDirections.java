package ch.valneZa.i20Min.music;

import androidx.annotation.NonNull;
import ch.valneZa.i20Min.ActionToMusicStandalone;
import ch.valneZa.i20Min.ActionToRootMusicNewDest;

/** The music graph's actions (in the style of Safe-Args): the standalone music screen or the music tab's root. */
public class MusicNavParentDirections {
  private MusicNavParentDirections() {
  }

  @NonNull
  public static ActionToMusicStandalone actionToMusicStandalone() {
    return new ActionToMusicStandalone();
  }

  @NonNull
  public static ActionToRootMusicNewDest actionToRootMusicNewDest() {
    return new ActionToRootMusicNewDest();
  }
}
