/*
 * Binds leserreporter_description_fragment: a main container, an included title block, a
 * description edit text, a title text view, an add-photo icon, a RecyclerView, a divider view and
 * an included navigation-controls block. Plain views are looked up directly. Each included block
 * is first found by its container ID and then handed to LeserreporterTitleLayoutBinding.bind or
 * LeserreporterNavControlsBinding.bind, which check that block's own children. Any missing view
 * aborts binding with an exception, so callers never receive a partly filled binding.
 */
package ch.valneza.unity.leserreporter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ch.valneza.unity.leserreporter.R;

/**
 * View binding of leserreporter_description_fragment.xml, written by hand in the shape of the generated bindings.
 */
public final class LeserreporterDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout ldfMainContainerView;

  /**
   * Nested binding for the included title block; its text views are reached through this field,
   * not directly on this class.
   */
  @NonNull
  public final LeserreporterTitleLayoutBinding lufTitleContainer;

  @NonNull
  public final EditText ldfDescriptionEditText;

  @NonNull
  public final TextView ldfElvoNorTitleTextView;

  @NonNull
  public final ImageView ldfAddPhotoImageView;

  @NonNull
  public final RecyclerView ldfElvoNorRecyclerView;

  /**
   * Typed as a plain View, so any view class can stand at this ID.
   */
  @NonNull
  public final View ldfBottomDividerView;

  /**
   * Nested binding holding the prev and next text views of the included controls.
   */
  @NonNull
  public final LeserreporterNavControlsBinding lufControlsContainer;

  private LeserreporterDescriptionFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout ldfMainContainerView, @NonNull LeserreporterTitleLayoutBinding lufTitleContainer, @NonNull EditText ldfDescriptionEditText, @NonNull TextView ldfElvoNorTitleTextView, @NonNull ImageView ldfAddPhotoImageView, @NonNull RecyclerView ldfElvoNorRecyclerView, @NonNull View ldfBottomDividerView, @NonNull LeserreporterNavControlsBinding lufControlsContainer) {
    this.rootView = rootView;
    this.ldfMainContainerView = ldfMainContainerView;
    this.lufTitleContainer = lufTitleContainer;
    this.ldfDescriptionEditText = ldfDescriptionEditText;
    this.ldfElvoNorTitleTextView = ldfElvoNorTitleTextView;
    this.ldfAddPhotoImageView = ldfAddPhotoImageView;
    this.ldfElvoNorRecyclerView = ldfElvoNorRecyclerView;
    this.ldfBottomDividerView = ldfBottomDividerView;
    this.lufControlsContainer = lufControlsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeserreporterDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeserreporterDescriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. The attachToParent branch adds the view
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.leserreporter_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeserreporterDescriptionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first absent ID ends the block with id still set
    // to it; views after it are not checked.
    missingId: {
      id = R.id.ldf_main_container_view;
      LinearLayout ldfMainContainerView = ViewBindings.findChildViewById(rootView, id);
      if (ldfMainContainerView == null) {
        break missingId;
      }

      id = R.id.luf_title_container;
      View lufTitleContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lufTitleContainerView == null) {
        break missingId;
      }
      // If this nested bind fails, it throws its own exception naming an ID inside the title
      // block, not luf_title_container. It also needs that container to be a LinearLayout.
      LeserreporterTitleLayoutBinding lufTitleContainer = LeserreporterTitleLayoutBinding.bind(lufTitleContainerView);

      id = R.id.ldf_description_edit_text;
      EditText ldfDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (ldfDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.ldf_elvo_nor_title_text_view;
      TextView ldfElvoNorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ldfElvoNorTitleTextView == null) {
        break missingId;
      }

      id = R.id.ldf_add_photo_image_view;
      ImageView ldfAddPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ldfAddPhotoImageView == null) {
        break missingId;
      }

      id = R.id.ldf_elvo_nor_recycler_view;
      RecyclerView ldfElvoNorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ldfElvoNorRecyclerView == null) {
        break missingId;
      }

      id = R.id.ldf_bottom_divider_view;
      View ldfBottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (ldfBottomDividerView == null) {
        break missingId;
      }

      id = R.id.luf_controls_container;
      View lufControlsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (lufControlsContainerView == null) {
        break missingId;
      }
      // The same rule holds as for the title block: the controls container must be a LinearLayout
      // holding both the prev and the next text views, or the nested bind throws.
      LeserreporterNavControlsBinding lufControlsContainer = LeserreporterNavControlsBinding.bind(lufControlsContainerView);

      // The root must be a FrameLayout for this cast to succeed.
      return new LeserreporterDescriptionFragmentBinding((FrameLayout) rootView, ldfMainContainerView, lufTitleContainer, ldfDescriptionEditText, ldfElvoNorTitleTextView, ldfAddPhotoImageView, ldfElvoNorRecyclerView, ldfBottomDividerView, lufControlsContainer);
    }
    // getResourceName resolves the ID recorded at the failed step to its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
