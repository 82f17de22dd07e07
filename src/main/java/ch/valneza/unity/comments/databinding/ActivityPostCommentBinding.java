/*
 * Binds the post-comment screen's layout. inflate builds the view tree, and bind looks up each
 * required child by id in a fixed order. The private constructor only stores what bind found. A
 * missing view fails right away with the name of its id, instead of later as a null field.
 */
package ch.valneza.unity.comments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.comments.R;

/**
 * View binding of activity_post_comment.xml, written by hand in the shape of the generated bindings.
 */
public final class ActivityPostCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar insProgressBar;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView closeTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPostCommentBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar insProgressBar,
      @NonNull LinearLayout messageContainer, @NonNull TextView messageTitle, @NonNull TextView closeTitle) {
    this.rootView = rootView;
    this.insProgressBar = insProgressBar;
    this.messageContainer = messageContainer;
    this.messageTitle = messageTitle;
    this.closeTitle = closeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the first view
    // that is missing.
    missingId: {
      id = R.id.insProgressBar;
      ProgressBar insProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (insProgressBar == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.closeTitle;
      TextView closeTitle = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the layout's root; any other root type throws
      // ClassCastException here.
      return new ActivityPostCommentBinding((FrameLayout) rootView, insProgressBar, messageContainer, messageTitle, closeTitle);
    }
    // The name has the form "package:id/entry", for example ending in "id/closeTitle" when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
