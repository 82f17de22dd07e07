/*
 * Wraps the inflated story comments screen layout. inflate hands the root to bind, which finds the
 * blur background image and the comments RecyclerView by id and keeps them with the FrameLayout
 * root. If either view is missing, bind throws a NullPointerException that names its resource.
 */
package ch.valneza.unity.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.comments.R;

/**
 * View binding of unity_story_comments_fragment.xml, written by hand in the shape of the generated bindings.
 */
public final class UnityStoryCommentsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView uscfBlurBackground;

  @NonNull
  public final RecyclerView commentsList;

  private UnityStoryCommentsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView uscfBlurBackground, @NonNull RecyclerView commentsList) {
    this.rootView = rootView;
    this.uscfBlurBackground = uscfBlurBackground;
    this.commentsList = commentsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityStoryCommentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but never attached here. It is
    // added with addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.unity_story_comments_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityStoryCommentsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view, and
    // getResourceName turns it into the exception message.
    missingId: {
      id = R.id.uscf_blur_background;
      ImageView uscfBlurBackground = ViewBindings.findChildViewById(rootView, id);
      if (uscfBlurBackground == null) {
        break missingId;
      }
      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }
      // The root must be a FrameLayout or this cast throws.
      return new UnityStoryCommentsFragmentBinding((FrameLayout) rootView, uscfBlurBackground, commentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
