package ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import ch.valneza.unitysdk.data.model.CategoryItem;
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

    @Nullable
    private CategoryItem category;
    @Nullable
    private String rootCategoryId;
    @Nullable
    private Function0<Unit> onCloseListener;

    public void showOverlay() {
        setVisibility(View.VISIBLE);
    }

    /** Shows the subcategories of the category with this id (prepared before). */
    public void showOverlay(@Nullable String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
        showOverlay();
    }

    /** The category whose subcategories the overlay lists next. */
    public void prepareSubcategoryList(@Nullable CategoryItem category) {
        this.category = category;
    }

    @Nullable
    public CategoryItem getCategory() {
        return category;
    }

    /** Runs each time the overlay has been hidden. */
    public void setOnCloseListener(@Nullable Function0<Unit> onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** Hides the overlay, then runs onHidden if one is given, then the close listener. */
    public void hideOverlay(@Nullable Function0<Unit> onHidden) {
        setVisibility(View.GONE);
        if (onHidden != null) onHidden.invoke();
        if (onCloseListener != null) onCloseListener.invoke();
    }
}
