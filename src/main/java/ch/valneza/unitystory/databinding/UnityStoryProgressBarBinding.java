/*
 * Gives its owner a field for the progress bar inside this overlay layout. inflate builds the
 * layout and passes it to bind, which finds the bar under the FrameLayout root and throws when it
 * is absent.
 */
package ch.valneza.unitystory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneza.unitystory.R;

/**
 * The loading overlay of the story screen, included there as insProgressBar.
 */
public final class UnityStoryProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar uspbProgressBar;

  private UnityStoryProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar uspbProgressBar) {
    this.rootView = rootView;
    this.uspbProgressBar = uspbProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnityStoryProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the root rather than the inflater, so a parent only lends layout
    // parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.unity_story_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // With only one view the block has one exit: id is R.id.uspbProgressBar whenever the break is
    // taken.
    missingId: {
      id = R.id.uspbProgressBar;
      ProgressBar uspbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uspbProgressBar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout.
      return new UnityStoryProgressBarBinding((FrameLayout) rootView, uspbProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
