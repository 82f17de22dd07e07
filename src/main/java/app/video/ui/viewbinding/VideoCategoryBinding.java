/*
 * Binds the video_category layout. inflate creates the root unattached and adds it to the parent
 * only when asked, and the constructor finds the title view once so the holder can set its text
 * directly.
 */
package app.video.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.R;

/** Binding for video_category (VideoCategoryHolder's row): the back-to-channel title. */
public final class VideoCategoryBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  public final TextView ivbTitleTextView;

  private VideoCategoryBinding(@NonNull View rootView) {
    this.rootView = rootView;
    // Null when the inflated layout has no view with this id, because findViewById returns null
    // instead of failing.
    ivbTitleTextView = rootView.findViewById(R.id.ivbTitleTextView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_category, parent, false);
    if (attachToParent) parent.addView(root);
    return new VideoCategoryBinding(root);
  }
}
