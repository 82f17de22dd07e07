package ch.valneZa.i20Min;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/** Navigation action (in the style of Safe-Args) that opens the slideshow of the page on show. */
public class ShowSlideShowAction {
  private ShowSlideShowAction() {
  }

  @NonNull
  public static NavDirections showSlideShow() {
    return new ActionOnlyNavDirections(R.id.show_slide_show);
  }
}
