package ch.valneZa.i20Min.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.tracking.NavigationTracker;
import app.video.tabs.TabTextStyleListener;
import ch.valneza.unitysdk.data.model.CategoryItem;
import ch.valneZa.i20Min.video.R;
import ch.valneZa.i20Min.video.ui.base.CategoryPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import valsavel.TabStyle;

/**
 * The category tab row of the front, lifestyle and video tabs: a TabLayout whose tab titles take
 * the text appearances of its TabStyle (selected or not), whose tab views come from the category
 * pager's adapter, and which tells whether a tab change counts as navigation.
 */
public class CustomTabLayout extends TabLayout {
    /** Read by TabTextStyleListener on every tab switch. */
    public TabStyle tabStyle = new TabStyle(R.style.TabTextAppearance, R.style.TabTextAppearance,
            R.style.TabTextAppearance, R.style.TabTextAppearance);

    /** Builds the tab views; set when the pager is attached. */
    public CategoryPagerAdapter tabAdapter;

    private boolean navTrackingEnabled = true;

    /** The click level of a plain tab click, which each report returns to. */
    public static final String TAB_CLICK_LEVEL = "2";

    /** How the next tab change came about: "2" a tab click, "3" a subcategory switch, "4" a category opened from elsewhere. */
    private String navClickLevel = TAB_CLICK_LEVEL;

    public CustomTabLayout(Context context) {
        super(context);
        addOnTabSelectedListener(new TabTextStyleListener(this));
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new TabTextStyleListener(this));
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new TabTextStyleListener(this));
    }

    public TabStyle getStyle() {
        return tabStyle;
    }

    /** A new style applies at once to the tabs there are. */
    public void setStyle(TabStyle style) {
        tabStyle = style;
        applyStyles();
    }

    /** False while the tabs are rebuilt, so the tab changes that causes are not tracked. */
    public void setNavTrackingEnabled(boolean enabled) {
        navTrackingEnabled = enabled;
    }

    public boolean isNavTrackingEnabled() {
        return navTrackingEnabled;
    }

    public String getNavClickLevel() {
        return navClickLevel;
    }

    public void setNavClickLevel(String navClickLevel) {
        this.navClickLevel = navClickLevel;
    }

    /**
     * Reports the move to this category with the current click level, unless tracking is off
     * while the tabs are rebuilt; the level then falls back to a plain tab click.
     */
    public void trackNavigation(NavigationTracker tracker, CategoryItem category) {
        if (navTrackingEnabled) {
            tracker.trackNavigation(category, navClickLevel);
        }
        navClickLevel = TAB_CLICK_LEVEL;
    }

    /**
     * After the adapter's items changed: once the mediator has rebuilt the tabs, gives each tab
     * its view from the adapter, styles the titles and counts tab changes as navigation again.
     */
    public void notifyDataSetChanged() {
        post(() -> {
            for (int i = 0; i < getTabCount(); i++) {
                Tab tab = getTabAt(i);
                if (tab != null && tab.getCustomView() == null && tabAdapter != null && i < tabAdapter.getItemCount()) {
                    tab.setCustomView(tabAdapter.getTabView(i, getContext()));
                }
            }
            applyStyles();
            navTrackingEnabled = true;
        });
    }

    private void applyStyles() {
        int selected = getSelectedTabPosition();
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            View view = tab == null ? null : tab.getCustomView();
            if (view instanceof TextView) {
                ((TextView) view).setTextAppearance(i == selected ? tabStyle.getSelectedStyle() : tabStyle.getUnSelectedStyle());
            }
        }
    }
}
