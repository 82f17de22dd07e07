/*
 * Gives typed access to the views of the now_player_controls layout. The inflate overloads inflate
 * that layout and pass the view to bind. bind looks up seven required children, two of them
 * Guidelines, and throws a NullPointerException naming the first id not found.
 * nxcControlsContainer is not looked up: it is the root itself, so it and root always refer to the
 * same object.
 */
package ch.valneZa.i20Min.nowPlayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.nowPlayer.R;

public final class NowPlayerControlsBinding implements ViewBinding {
  /**
   * Same object as nxcControlsContainer, since bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind fail
   * even if no code reads this field.
   */
  @NonNull
  public final Guideline ncfEndGuidLine;

  @NonNull
  public final Guideline ncfStartGuidLine;

  @NonNull
  public final AppCompatTextView npcCurrentTimeTextView;

  @NonNull
  public final ImageButton npcPauseButton;

  @NonNull
  public final ImageButton npcPlayButton;

  @NonNull
  public final SeekBar npcProgressSeekBar;

  @NonNull
  public final AppCompatTextView npcTimeToEndTextView;

  /**
   * Not a separate child: it holds the root view, and changes made through it also apply to root.
   */
  @NonNull
  public final ConstraintLayout nxcControlsContainer;

  public NowPlayerControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline ncfEndGuidLine, @NonNull Guideline ncfStartGuidLine,
      @NonNull AppCompatTextView npcCurrentTimeTextView, @NonNull ImageButton npcPauseButton,
      @NonNull ImageButton npcPlayButton, @NonNull SeekBar npcProgressSeekBar,
      @NonNull AppCompatTextView npcTimeToEndTextView,
      @NonNull ConstraintLayout nxcControlsContainer) {
    // Only stores the references; bind is what guarantees that none is null and that
    // nxcControlsContainer equals root.
    this.root = rootView;
    this.ncfEndGuidLine = ncfEndGuidLine;
    this.ncfStartGuidLine = ncfStartGuidLine;
    this.npcCurrentTimeTextView = npcCurrentTimeTextView;
    this.npcPauseButton = npcPauseButton;
    this.npcPlayButton = npcPlayButton;
    this.npcProgressSeekBar = npcProgressSeekBar;
    this.npcTimeToEndTextView = npcTimeToEndTextView;
    this.nxcControlsContainer = nxcControlsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NowPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent; the optional attach
    // follows by hand.
    View root = inflater.inflate(R.layout.now_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayerControlsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checked in this order. If npcPauseButton and npcTimeToEndTextView were both missing, the
      // error would report npcPauseButton.
      id = R.id.ncfEndGuidLine;
      Guideline ncfEndGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (ncfEndGuidLine == null) {
        break missingId;
      }

      id = R.id.ncfStartGuidLine;
      Guideline ncfStartGuidLine = ViewBindings.findChildViewById(rootView, id);
      if (ncfStartGuidLine == null) {
        break missingId;
      }

      id = R.id.npcCurrentTimeTextView;
      AppCompatTextView npcCurrentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (npcCurrentTimeTextView == null) {
        break missingId;
      }

      id = R.id.npcPauseButton;
      ImageButton npcPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (npcPauseButton == null) {
        break missingId;
      }

      id = R.id.npcPlayButton;
      ImageButton npcPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (npcPlayButton == null) {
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

      // The root is reused here rather than found by id, so the binding is built even if the root
      // has no id. This cast and the one below throw ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout nxcControlsContainer = (ConstraintLayout) rootView;

      return new NowPlayerControlsBinding((ConstraintLayout) rootView, ncfEndGuidLine,
          ncfStartGuidLine, npcCurrentTimeTextView, npcPauseButton, npcPlayButton,
          npcProgressSeekBar, npcTimeToEndTextView, nxcControlsContainer);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
