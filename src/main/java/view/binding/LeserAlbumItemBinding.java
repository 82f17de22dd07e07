/*
 * Holds typed references to the views of the item_leserbuilder_album layout: a ConstraintLayout
 * root, a Group, a ShapeableImageView and a TextView. inflate builds the layout and hands its root
 * to bind. bind looks up each child by ID and builds the binding, so a layout that lacks a
 * required view fails at bind time rather than on later use.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.valneZa.i20Min.leserbuilder.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class LeserAlbumItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group ilaClickGroup;

  @NonNull
  public final ShapeableImageView ilaStackImageView;

  @NonNull
  public final TextView ilaStackTitleTextView;

  public LeserAlbumItemBinding(@NonNull ConstraintLayout rootView, @NonNull Group ilaClickGroup,
      @NonNull ShapeableImageView ilaStackImageView,
      @NonNull TextView ilaStackTitleTextView) {
    this.rootView = rootView;
    this.ilaClickGroup = ilaClickGroup;
    this.ilaStackImageView = ilaStackImageView;
    this.ilaStackTitleTextView = ilaStackTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_leserbuilder_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of the labelled block leaves id naming
    // the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.ilaClickGroup;
      Group ilaClickGroup = ViewBindings.findChildViewById(rootView, id);
      if (ilaClickGroup == null) {
        break missingId;
      }

      id = R.id.ilaStackImageView;
      ShapeableImageView ilaStackImageView = ViewBindings.findChildViewById(rootView, id);
      if (ilaStackImageView == null) {
        break missingId;
      }

      id = R.id.ilaStackTitleTextView;
      TextView ilaStackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ilaStackTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new LeserAlbumItemBinding((ConstraintLayout) rootView, ilaClickGroup, ilaStackImageView,
          ilaStackTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
