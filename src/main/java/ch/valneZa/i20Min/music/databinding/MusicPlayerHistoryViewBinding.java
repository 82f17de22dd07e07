/*
 * Binds the music_player_history_view layout, whose root is itself a RadioHistoryView with no
 * children to look up. bind does no id search: it casts the root and exposes it both as the root
 * and as playerHistoryOverlay.
 */
package ch.valneZa.i20Min.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.music.R;
import ch.valneZa.i20Min.music.ui.history.RadioHistoryView;

public final class MusicPlayerHistoryViewBinding implements ViewBinding {
  @NonNull
  private final RadioHistoryView rootView;

  @NonNull
  public final RadioHistoryView playerHistoryOverlay;

  private MusicPlayerHistoryViewBinding(@NonNull RadioHistoryView rootView,
      @NonNull RadioHistoryView playerHistoryOverlay) {
    this.rootView = rootView;
    this.playerHistoryOverlay = playerHistoryOverlay;
  }

  @Override
  @NonNull
  public RadioHistoryView getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.music_player_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerHistoryViewBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is just rootView,
    // before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // playerHistoryOverlay and rootView are the same object. A root of any other class throws
    // ClassCastException here.
    RadioHistoryView playerHistoryOverlay = (RadioHistoryView) rootView;

    return new MusicPlayerHistoryViewBinding((RadioHistoryView) rootView, playerHistoryOverlay);
  }
}
