/*
 * Callback that takes an open-category request and asks the portal fragment's view model to switch
 * to that category, passing along the request's bundle.
 */
package app.callbacks;

import feed.FeedViewModel;

import ch.valneZa.i20Min.video.ui.VideoPortalFragment;
import ch.valneza.tmn.data.models.OpenCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenCategoryHandler implements Function1 {
    public final VideoPortalFragment fragment;

    public OpenCategoryHandler(VideoPortalFragment videoPortalFragment) {
        this.fragment = videoPortalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OpenCategoryModel openCategoryModel = (OpenCategoryModel) obj;
        FeedViewModel viewModel = this.fragment.getViewModel();
        String categoryId = openCategoryModel.getCategoryId();
        // A request without a category id is ignored and still returns Unit, so the caller sees no
        // error.
        if (categoryId == null) {
            return Unit.INSTANCE;
        }
        viewModel.goToAnotherCategory(categoryId, openCategoryModel.getBundle());
        return Unit.INSTANCE;
    }
}
