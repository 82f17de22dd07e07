/*
 * Single-argument callback whose case index, fixed at construction, picks which fragment it
 * updates. The cases are a pager reacting to connectivity, the front fragment opening a link, and
 * the weather screen showing a category. The fragment passed in must match the type the chosen
 * case casts to, and every case returns Unit.
 */
package app.adapters;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.R;
import ch.valneZa.i20Min.ui.front.CategoryFragment;
import ch.valneZa.i20Min.ui.front.CategoryFragmentArgs;
import ch.valneZa.i20Min.ui.front.FrontFragment;
import ch.valneZa.i20Min.ui.menu.cockpit.WeatherFragment;
import ch.valneza.unitysdk.data.model.CategoryItem;
import ch.valneza.unity.ui.base.misc.extensions.ContextExtensionsKt;

import app.ui.BaseFragment;
import app.ui.viewbinding.WeatherBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback2 implements Function1 {
    /**
     * 0 and 1 select the named cases; any other value runs the weather branch.
     */
    public final int caseIndex;
    public final BaseFragment fragment;

    public FragmentCallback2(BaseFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Boolean networkAvailable = (Boolean) value;
                PagerFragment pagerFragment = (PagerFragment) fragment;
                // Categories are reloaded only when the network is available and an error is on
                // screen, so regaining connectivity on a working screen does not refetch. Search
                // visibility is refreshed on every call either way.
                if (networkAvailable && pagerFragment.isErrorDisplayed()) {
                    pagerFragment.getViewModel().setCategoriesUrl(true);
                }
                pagerFragment.updateSearchVisibility();
                return unit;
            case 1:
                // The beta-test feedback page: a null url opens nothing.
                if (value != null) {
                    ContextExtensionsKt.openUrl((FrontFragment) fragment, (String) value, false, false);
                }
                return unit;
            default:
                CategoryItem categoryItem = (CategoryItem) value;
                // A null category leaves the title and the child fragment unchanged.
                if (categoryItem == null) {
                    return unit;
                }
                WeatherFragment weatherFragment = (WeatherFragment) fragment;
                TextView textView = ((WeatherBinding) weatherFragment.getBinding()).titleContainer.stlTitle;
                String name = categoryItem.getName();
                // A missing name becomes an empty string before it reaches the title view.
                if (name == null) {
                    name = "";
                }
                textView.setText(name);
                // A fresh CategoryFragment receives the category as its argument bundle and
                // replaces whatever sits in the weather container, so choosing another category
                // swaps the child rather than stacking a second one.
                Fragment categoryFragment = new CategoryFragment();
                categoryFragment.setArguments(new CategoryFragmentArgs.Builder(categoryItem).build().toBundle());
                weatherFragment.getChildFragmentManager().beginTransaction().replace(R.id.cfWeatherContainer, categoryFragment, WeatherFragment.class.getName()).commit();
                return unit;
        }
    }
}
