/*
 * Wraps the story_author layout, whose root view is itself the avatar. inflate inflates without
 * attaching, optionally adds the root to the parent, and hands it to bind, which checks and casts
 * it.
 */
package app.video.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ch.valneZa.i20Min.video.R;

/** Binding for story_author: the root is the author's round avatar and holds no other view. */
public final class StoryAuthorBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  public StoryAuthorBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from one
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryAuthorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a ShapeableImageView; any other root makes this cast throw
    // ClassCastException.
    return new StoryAuthorBinding((ShapeableImageView) rootView);
  }
}
