/*
 * Adapts two fragment callbacks to one Kotlin Function1 chosen by an integer tag. With tag 0 it
 * takes a Resource's list, mirrors it into the fragment's feeds on tablets, sets image URLs from
 * the fragment's size and AVIF config, and submits the list to the adapter. Any other tag forwards
 * an OpenCategoryModel's category id and bundle to the LifestyleCustomTabFragment's view model.
 */
package app.ixtetro;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import feed.FeedViewModel;
import ch.valneZa.i20Min.base.ui.DefaultArticleType;
import images.ImageUrlUtils;
import app.ui.BaseFragment;
import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment;
import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment;
import ch.valneza.tmn.data.models.OpenCategoryModel;
import ch.valneza.unity.sdk.model.UnityImageSizes;
import ch.valneza.unity.sdk.model.data.firebase.ImageSettingsConfig;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;
import ch.valneza.unitysdk.data.repository.util.Resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serving two callbacks: type 0 expects a Resource and an IxteTroFragment,
 * any other type an OpenCategoryModel and a LifestyleCustomTabFragment.
 */
public final class HistoryLambda implements Function1 {

    // Selects which of the two lambdas this instance runs.
    public final int type;

    /**
     * Cast to IxteTroFragment or LifestyleCustomTabFragment inside invoke according to type; a
     * mismatched pairing throws ClassCastException.
     */
    public final BaseFragment fragment;

    public HistoryLambda(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                Resource resource = (Resource) value;
                List data = (List) resource.getData();
                // Null data is replaced with an empty list, so the later steps and submitList
                // always receive a list.
                if (data == null) {
                    data = CollectionsKt.emptyList();
                }
                IxteTroFragment historyFragment = (IxteTroFragment) this.fragment;
                FragmentActivity activity = historyFragment.getActivity();
                // feeds is refreshed only when an activity exists and is a tablet; otherwise it
                // keeps its previous contents, which BigTabletSpanLookup still reads to size
                // cells.
                if (activity != null && ContextExtensionsKt.isTablet(activity)) {
                    ArrayList list = historyFragment.feeds;
                    // Clearing before addAll makes feeds an exact copy of the new data instead of
                    // appending to the old entries.
                    list.clear();
                    list.addAll((Collection) data);
                }
                UnityImageSizes unityImageSizes = historyFragment.getConfig().getUnityImageSizes();
                DefaultArticleType imageUrlBuilder = DefaultArticleType.INSTANCE;
                ImageSettingsConfig imageSettingsConfig = historyFragment.getConfig().getImageSettingsConfig();
                // A missing ImageSettingsConfig passes null as the AVIF flag, not false.
                Boolean useAvifFormat = imageSettingsConfig != null ? imageSettingsConfig.getUseAvifFormat() : null;
                Context context = historyFragment.getContext();
                // The tablet flag here is computed from getContext() independently of the activity
                // check above; a null context counts as non-tablet.
                ImageUrlUtils.setImageUrl(data, unityImageSizes, imageUrlBuilder, useAvifFormat,
                        context != null && ContextExtensionsKt.isTablet(context));
                // setImageUrl runs on the same list object before the adapter receives it.
                historyFragment.getAdapter().submitList(data);
                return Unit.INSTANCE;
            }
            default:
                OpenCategoryModel listener = (OpenCategoryModel) value;
                FeedViewModel viewModel = ((LifestyleCustomTabFragment) this.fragment).getViewModel();
                String categoryId = listener.getCategoryId();
                // A null category id skips navigation entirely, and the bundle is not read in that
                // case.
                if (categoryId != null) {
                    viewModel.goToAnotherCategory(categoryId, listener.getBundle());
                }
                return Unit.INSTANCE;
        }
    }
}
