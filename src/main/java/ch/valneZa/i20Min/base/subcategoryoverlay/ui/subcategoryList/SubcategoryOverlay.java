package ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The subcategory picker laid over the main screen. */
public class SubcategoryOverlay extends FrameLayout {
    public SubcategoryOverlay(Context context) {
        this(context, null);
    }

    public SubcategoryOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void showOverlay() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the overlay, then runs onHidden if one is given. */
    public void hideOverlay(@Nullable Function0<Unit> onHidden) {
        setVisibility(View.GONE);
        if (onHidden != null) onHidden.invoke();
    }
}
