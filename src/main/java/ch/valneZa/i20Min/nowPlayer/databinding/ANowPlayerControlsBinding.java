/*
 * Holds typed references to the views of the a_now_player_controls layout: two text views and a
 * seek bar inside a ConstraintLayout root. Both inflate methods create the root unattached and end
 * in bind, or a caller with an inflated root can call bind directly. bind looks up each required
 * child by id in a fixed order and stops at the first absent one, throwing a NullPointerException
 * that names it. Otherwise it builds the binding, whose getRoot returns that same root.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class ANowPlayerControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView npcCurrentTimeTextView;

  @NonNull
  public final SeekBar npcProgressSeekBar;

  @NonNull
  public final AppCompatTextView npcTimeToEndTextView;

  /**
   * Not a child lookup: bind fills this with the root itself, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout nxcControlsContainer;

  public ANowPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView npcCurrentTimeTextView, @NonNull SeekBar npcProgressSeekBar,
      @NonNull AppCompatTextView npcTimeToEndTextView,
      @NonNull ConstraintLayout nxcControlsContainer) {
    this.rootView = rootView;
    this.npcCurrentTimeTextView = npcCurrentTimeTextView;
    this.npcProgressSeekBar = npcProgressSeekBar;
    this.npcTimeToEndTextView = npcTimeToEndTextView;
    this.nxcControlsContainer = nxcControlsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ANowPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ANowPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is left to the
    // explicit addView, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.a_now_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ANowPlayerControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id holding exactly the view that
      // was not found.
      id = R.id.npcCurrentTimeTextView;
      AppCompatTextView npcCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (npcCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.npcProgressSeekBar;
      SeekBar npcProgressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (npcProgressSeekBar == null) {
        break missingId;
      }

      id = R.id.npcTimeToEndTextView;
      AppCompatTextView npcTimeToEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (npcTimeToEndTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      ConstraintLayout nxcControlsContainer = (ConstraintLayout) rootView;

      return new ANowPlayerControlsBinding((ConstraintLayout) rootView, npcCurrentTimeTextView,
          npcProgressSeekBar, npcTimeToEndTextView, nxcControlsContainer);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
