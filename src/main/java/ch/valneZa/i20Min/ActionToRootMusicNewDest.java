package ch.valneZa.i20Min;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;
import ch.valneZa.i20Min.music.misc.enums.MusicCategory;

/**
 * Navigation action (in the style of Safe-Args) to the music screen, opening the page of the given
 * music category ("musicCategory", UNKNOWN by default: the page last open) and, with "autostart",
 * starting its playback.
 */
public class ActionToRootMusicNewDest implements NavDirections {
  private MusicCategory musicCategory = MusicCategory.UNKNOWN;
  private boolean autostart = false;

  @NonNull
  public ActionToRootMusicNewDest setMusicCategory(@NonNull MusicCategory musicCategory) {
    this.musicCategory = musicCategory;
    return this;
  }

  @NonNull
  public ActionToRootMusicNewDest setAutostart(boolean autostart) {
    this.autostart = autostart;
    return this;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_root_music_new_dest;
  }

  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("musicCategory", musicCategory);
    bundle.putBoolean("autostart", autostart);
    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ActionToRootMusicNewDest)) return false;
    ActionToRootMusicNewDest that = (ActionToRootMusicNewDest) o;
    return musicCategory == that.musicCategory && autostart == that.autostart;
  }

  @Override
  public int hashCode() {
    return 31 * (31 * getActionId() + musicCategory.hashCode()) + (autostart ? 1 : 0);
  }
}
