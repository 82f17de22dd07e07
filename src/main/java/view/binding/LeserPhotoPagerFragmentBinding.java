/*
 * Gives typed access to the leser_photo_pager_fragment layout: a ConstraintLayout root holding one
 * ViewPager2. inflate creates the tree, attaches it if asked and calls bind. bind finds the pager
 * by ID and throws a NullPointerException naming that ID if the pager is absent.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ch.valneZa.i20Min.leserbuilder.R;

public final class LeserPhotoPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 lppfMainViewPager;

  public LeserPhotoPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 lppfMainViewPager) {
    this.rootView = rootView;
    this.lppfMainViewPager = lppfMainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserPhotoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserPhotoPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leser_photo_pager_fragment, parent, false);
    if (attachToParent) {
      // Adding the view after inflation, rather than letting the inflater attach it, means the
      // returned binding's root is always the inflated view itself and never the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserPhotoPagerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the labelled block has a single failure exit, and id is set
      // before the lookup so the message can name it.
      id = R.id.lppfMainViewPager;
      ViewPager2 lppfMainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lppfMainViewPager == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new LeserPhotoPagerFragmentBinding((ConstraintLayout) rootView, lppfMainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
