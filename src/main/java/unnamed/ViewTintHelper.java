package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

/* Tints a view in one colour: an image view's image, a text view's text and drawables, any other
   view's background. */
public final class ViewTintHelper {

	private ViewTintHelper() {
	}

	public static void setTintColor(View view, int color) {
		ColorStateList tint = ColorStateList.valueOf(color);
		if (view instanceof ImageView) {
			ImageViewCompat.setImageTintList((ImageView) view, tint);
		} else if (view instanceof TextView) {
			((TextView) view).setTextColor(color);
			TextViewCompat.setCompoundDrawableTintList((TextView) view, tint);
		} else {
			ViewCompat.setBackgroundTintList(view, tint);
		}
	}
}
