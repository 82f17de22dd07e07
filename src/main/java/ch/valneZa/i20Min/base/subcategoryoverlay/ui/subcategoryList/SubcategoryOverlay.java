package ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import app.adapters.CallbackDispatcher;
import app.adapters.FragmentCallback;
import app.adapters.ObserverFunctionAdapter;
import app.adapters.UiUpdateCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import ch.valneZa.i20Min.base.R;
import ch.valneZa.i20Min.subcategoriesoverlay.domain.model.category.SubcategoryType;
import ch.valneZa.i20Min.subcategoriesoverlay.ui.subcategoryList.SubcategoryListAdapter;
import ch.valneZa.i20Min.subcategoriesoverlay.ui.viewmodel.SubcategoriesViewModel;
import ch.valneza.unitysdk.data.model.CategoryItem;
import java.util.List;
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
        RecyclerView list = new RecyclerView(context);
        list.setId(R.id.subcategoryList);
        list.setLayoutManager(new LinearLayoutManager(context));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Nullable
    private CategoryItem category;
    @Nullable
    private String rootCategoryId;
    @Nullable
    private Function0<Unit> onCloseListener;
    @Nullable
    private SubcategoryType selection;
    /** The activity's subcategory state, shared with the pages; null until attached. */
    @Nullable
    private SubcategoriesViewModel viewModel;

    /** Follows the activity's subcategory list and selection from the first attach on. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        ViewModelStoreOwner store = ViewTreeViewModelStoreOwner.get(this);
        if (viewModel != null || owner == null || store == null) return;
        viewModel = new ViewModelProvider(store).get(SubcategoriesViewModel.class);
        viewModel.getSubcategoryList().observe(owner, new ObserverFunctionAdapter(1, new CallbackDispatcher(this, 4)));
        viewModel.getSelectedSubcategory().observe(owner, new ObserverFunctionAdapter(1, new FragmentCallback(this, 5)));
        viewModel.getSelectedSubcategory().observe(owner, new ObserverFunctionAdapter(1, new UiUpdateCallback(this, 3)));
        if (category != null) viewModel.prepareSubcategoryList(category);
        if (rootCategoryId != null) viewModel.setRootCategoryId(rootCategoryId);
    }

    /** A picked subcategory becomes the shown category's selection and is kept; Cancel only closes. */
    private void onSubcategoryClicked(SubcategoryType type) {
        if (viewModel != null && !(type instanceof SubcategoryType.Cancel)) {
            viewModel.updateSelectedSubcategory(type);
            viewModel.saveSubcategory(type);
        }
        hideOverlay(null);
    }

    /** Lists these subcategories (a new list each time), marking the selection loaded last. */
    @SuppressWarnings("unchecked")
    public static void updateSubcategories(SubcategoryOverlay overlay, List<? extends SubcategoryType> items) {
        RecyclerView list = overlay.findViewById(R.id.subcategoryList);
        SubcategoryListAdapter adapter = new SubcategoryListAdapter((List<SubcategoryType>) items, overlay.selection);
        adapter.setSelectSubcategoryCallback(type -> {
            overlay.onSubcategoryClicked(type);
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
    }

    /** The selection that the next list marks (null: none). */
    public void onSelectionLoaded(@Nullable SubcategoryType selection) {
        this.selection = selection;
    }

    public void showOverlay() {
        setVisibility(View.VISIBLE);
    }

    /** Shows the subcategories of the category with this id (prepared before). */
    public void showOverlay(@Nullable String rootCategoryId) {
        this.rootCategoryId = rootCategoryId;
        if (viewModel != null) viewModel.setRootCategoryId(rootCategoryId);
        showOverlay();
    }

    /** The category whose subcategories the overlay lists next. */
    public void prepareSubcategoryList(@Nullable CategoryItem category) {
        this.category = category;
        if (viewModel != null) viewModel.prepareSubcategoryList(category);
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
