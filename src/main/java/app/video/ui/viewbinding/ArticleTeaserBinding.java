/*
 * Ties the article_teaser layout to typed view fields. inflate builds the row's root without
 * attaching it and adds it to the parent only when asked. The private constructor then looks up
 * the four child views once by id, so holders can fill them without searching again.
 */
package app.video.ui.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.valneZa.i20Min.R;

/** Binding for article_teaser (ArticleTeaserHolder's row): thumbnail, duration, header and title. */
public final class ArticleTeaserBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  public final ImageView iveThumbnailImageView;
  public final TextView iveDurationTextView;
  public final TextView iveHeaderTextView;
  public final TextView iveTitleTextView;

  /**
   * Each lookup searches by id under the root; if the layout lacks one of these ids, that field
   * stays null, since findViewById returns null rather than throwing.
   */
  private ArticleTeaserBinding(@NonNull View rootView) {
    this.rootView = rootView;
    iveThumbnailImageView = rootView.findViewById(R.id.iveThumbnailImageView);
    iveDurationTextView = rootView.findViewById(R.id.iveDurationTextView);
    iveHeaderTextView = rootView.findViewById(R.id.iveHeaderTextView);
    iveTitleTextView = rootView.findViewById(R.id.iveTitleTextView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_teaser, parent, false);
    if (attachToParent) parent.addView(root);
    return new ArticleTeaserBinding(root);
  }
}
